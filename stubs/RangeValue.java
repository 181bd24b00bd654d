// Stands in for ui-text's TextRange: start and end, saved as a list.
package unnamed;

public final class RangeValue {
    public final long start;
    public final long end;

    public RangeValue(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
