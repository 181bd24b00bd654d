// Stands in for Kotlin's Intrinsics (null-safe equality) under its obfuscated name.
package unnamed;

public final class cd0 {
    private cd0() {
    }

    public static boolean h(Object a, Object b) {
        return CommonUtils.areEqual(a, b);
    }
}
