// Stands in for the parent CompositionContext a composed view is given, with its reference count.
package unnamed;

public final class zk {
    public final gl b;
    int refs;

    public zk(gl b) {
        this.b = b;
    }

    public void c() {
        refs++;
    }
}
