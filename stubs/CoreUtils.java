// Stands in for kotlinx.coroutines internal helpers (DebugStrings and the CoroutineContext element defaults).
package unnamed;

public final class CoreUtils {
    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
