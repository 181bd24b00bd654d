// Stands in for androidx.compose.runtime.snapshots.SnapshotKt's globals: lock c, open ids d, pinning table f, current snapshot b, write observers i, global id e.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ld1 {
    public static final Object c = new Object();
    public static final kd1 a = new kd1();
    public static final SnapshotThreadLocal b = new SnapshotThreadLocal();
    public static final Pins f = new Pins();
    public static SnapshotIdSet d = new SnapshotIdSet(0, 0, 0, null);
    public static List<Object> i = Collections.emptyList();
    public static long e = 1;

    /** Pinned ids by handle; a released handle is null and is given out again. */
    public static final class Pins extends ArrayList<Long> {
        public int a(long id) {
            int handle = indexOf(null);
            if (handle < 0) {
                add(id);
                return size() - 1;
            }
            set(handle, id);
            return handle;
        }
    }

    /** advanceGlobalSnapshot: the global snapshot moves on to a new id (this stand-in records no global writes to apply). */
    public static void c() {
        synchronized (c) {
            e++;
        }
    }

    /** releasePinningLocked. */
    public static void t(int handle) {
        f.set(handle, null);
    }

    /** readable: the record of r's chain with the highest id that snapshot s may see. */
    public static StateRecord g(StateRecord r, Snapshot s) {
        StateRecord found = null;
        for (; r != null; r = r.next) {
            if (r.a != 0 && r.a <= s.g() && !s.d().a(r.a) && (found == null || found.a < r.a)) {
                found = r;
            }
        }
        if (found == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
        return found;
    }
}
