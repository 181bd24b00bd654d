// Stands in for androidx.compose.runtime.snapshots.StateRecord: a state's value for snapshot id a, chained through next.
package unnamed;

public abstract class gf1 {
    public long a;
    public gf1 next;

    public gf1(long a) {
        this.a = a;
    }

    public abstract void a(gf1 value);

    public abstract gf1 b(long id);
}
