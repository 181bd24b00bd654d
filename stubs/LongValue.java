// Stands in for a boxed Long as ui-text's savers save it.
package unnamed;

public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
