// Stands in for androidx.compose.runtime.changelist.Operation: its int and object argument counts (mask bits 1, 2: default 0) and a() applying it.
package unnamed;

public abstract class Operation {
    public final int ints;
    public final int objects;

    public Operation(int ints, int objects, int mask) {
        this.ints = (mask & 1) != 0 ? 0 : ints;
        this.objects = (mask & 2) != 0 ? 0 : objects;
    }

    public abstract void a(OpIterator args, Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext);
}
