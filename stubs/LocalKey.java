// Stands in for Compose's CompositionLocal: a key with the value read where none is provided.
package unnamed;

public final class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
