// Stands in for androidx.compose.runtime.snapshots.TransparentObserverSnapshot: a read-only view of snapshot id b with its own read observer.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps no parent snapshot, whereas Compose's TransparentObserverSnapshot wraps the current one
 * and merges its read observer.
 */
public final class TransparentSnapshot extends Snapshot {
    public Function1 readObserver;

    public TransparentSnapshot(long id, SnapshotIdSet invalid, Function1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
    }

    @Override
    public void c() {
    }

    @Override
    public Function1 e() {
        return readObserver;
    }

    @Override
    public boolean f() {
        return true;
    }

    @Override
    public Function1 i() {
        return null;
    }

    @Override
    public void k() {
    }

    @Override
    public void l() {
    }

    @Override
    public void m() {
    }

    @Override
    public void n(StateObject target) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public Snapshot u(Function1 observer) {
        return new TransparentSnapshot(b, a, observer);
    }
}
