// Stands in for androidx.compose.ui.unit.IntSize's equals on packed sizes.
package unnamed;

public final class mc0 {
    public static boolean a(long a, long b) {
        return a == b;
    }
}
