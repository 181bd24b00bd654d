// Stands in for the parent CompositionContext a composed view is given, with its reference count.
package unnamed;

public final class zk {
    public final Recomposer b;
    int refs;

    public zk(Recomposer b) {
        this.b = b;
    }

    public void c() {
        refs++;
    }
}
