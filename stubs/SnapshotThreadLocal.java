// Stands in for androidx.compose.runtime.internal.SnapshotThreadLocal: s() gets, D() sets this thread's value.
package unnamed;

public final class SnapshotThreadLocal extends ThreadLocal<Object> {
    public Object s() {
        return get();
    }

    public void D(Object value) {
        set(value);
    }
}
