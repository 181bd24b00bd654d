// Stands in for Compose's LocalContext: the composition local holding the Android Context.
package unnamed;

public final class AndroidLocals {
    public static final LocalKey CONTEXT = new LocalKey(null);

    private AndroidLocals() {
    }
}
