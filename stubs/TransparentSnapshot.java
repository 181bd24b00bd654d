// Stands in for androidx.compose.runtime.snapshots.TransparentObserverSnapshot: a read-only view of snapshot id b with its own read observer.
package unnamed;

public final class TransparentSnapshot extends cd1 {
    public t40 readObserver;

    public TransparentSnapshot(long id, id1 invalid, t40 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
    }

    @Override
    public void c() {
    }

    @Override
    public t40 e() {
        return readObserver;
    }

    @Override
    public boolean f() {
        return true;
    }

    @Override
    public t40 i() {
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
    public void n(ef1 target) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public cd1 u(t40 observer) {
        return new TransparentSnapshot(b, a, observer);
    }
}
