// Stands in for androidx.compose.runtime.snapshots.SnapshotIdSet (immutable): ids i..i+63 in bits of h, i+64..i+127 in g, lower ones sorted in j.
package unnamed;

import java.util.Arrays;

public final class SnapshotIdSet {
    public final long g;
    public final long h;
    public final long i;
    public final long[] j;

    public SnapshotIdSet(long g, long h, long i, long[] j) {
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    /** get: whether id is in the set. */
    public boolean a(long id) {
        long offset = id - i;
        if (offset >= 0 && offset < 128) {
            return ((offset < 64 ? h : g) & (1L << offset)) != 0;
        }
        return offset < 0 && j != null && Arrays.binarySearch(j, id) >= 0;
    }

    /** clear: the set without id (this set when id is not in it). */
    public SnapshotIdSet b(long id) {
        long offset = id - i;
        if (offset >= 0 && offset < 64 && (h & (1L << offset)) != 0) {
            return new SnapshotIdSet(g, h & ~(1L << offset), i, j);
        }
        if (offset >= 64 && offset < 128 && (g & (1L << offset)) != 0) {
            return new SnapshotIdSet(g & ~(1L << offset), h, i, j);
        }
        int at = offset < 0 && j != null ? Arrays.binarySearch(j, id) : -1;
        if (at < 0) {
            return this;
        }
        long[] rest = new long[j.length - 1];
        System.arraycopy(j, 0, rest, 0, at);
        System.arraycopy(j, at + 1, rest, at, rest.length - at);
        return new SnapshotIdSet(g, h, i, rest.length == 0 ? null : rest);
    }
}
