// Stands in for androidx.compose.runtime.snapshots.StateRecord: a state's value for snapshot id a, chained through next.
package unnamed;

public abstract class StateRecord {
    public long a;
    public StateRecord next;

    public StateRecord(long a) {
        this.a = a;
    }

    public abstract void a(StateRecord value);

    public abstract StateRecord b(long id);
}
