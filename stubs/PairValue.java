// Stands in for a keyed value saved with the default saver (key, payload).
package unnamed;

public final class PairValue {
    public final Object key;
    public final Object payload;

    public PairValue(Object key, Object payload) {
        this.key = key;
        this.payload = payload;
    }
}
