package unnamed;

import kotlin.ranges.IntRange;

/** A range to compute off the main thread (VersionCheckCoroutine case 2): start..end, kept in result. */
public final class RangeQuery {
    public final int start;
    public final int end;
    public IntRange result;

    public RangeQuery(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
