// Stands in for the outlined hashCode step of compiled data classes: (hash + a boolean's hash) times a factor.
package unnamed;

public final class e01 {
    public static int e(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
