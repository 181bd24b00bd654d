// Stands in for small Kotlin and Compose helpers (Intrinsics.areEqual and others) that the app's files call by this name.
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
