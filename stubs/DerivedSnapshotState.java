// Stands in for androidx.compose.runtime.DerivedSnapshotState: first record j, calculation h (reads are not observed here, so no dependencies).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedSnapshotState implements StateObject {
    public final ValidatingStateRecord j;
    public final Function0<Object> h;

    public DerivedSnapshotState(long id, Function0<Object> h) {
        this.j = new ValidatingStateRecord(id);
        this.h = h;
    }

    @Override
    public StateRecord a() {
        return j;
    }

    /** currentRecord: r while valid, else r recalculated for snapshot s. */
    public ValidatingStateRecord g(ValidatingStateRecord r, Snapshot s, boolean forceDependencyReads, Function0<Object> calculation) {
        if (!r.isValid(this, s)) {
            r.value = calculation.invoke();
            r.objects = mr0.a;
            r.hash = r.computeHash(this, s);
            r.readVersion = s.g();
            r.writeCount = s.h();
        }
        return r;
    }
}
