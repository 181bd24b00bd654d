// Stands in for androidx.compose.runtime.changelist.Operation: its int and object argument counts (mask bits 1, 2: default 0) and a() applying it.
package unnamed;

public abstract class qt0 {
    public final int ints;
    public final int objects;

    public qt0(int ints, int objects, int mask) {
        this.ints = (mask & 1) != 0 ? 0 : ints;
        this.objects = (mask & 2) != 0 ? 0 : objects;
    }

    public abstract void a(xh args, fa applier, wc1 slots, s31 rememberManager, rt0 errorContext);
}
