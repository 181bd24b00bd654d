// Stands in for Compose's WrappedComposition: the composition of one composed view.
package unnamed;

public final class nu1 {
    public final y3 owner;
    public final CompositionImpl original;

    public nu1(y3 owner, CompositionImpl original) {
        this.owner = owner;
        this.original = original;
    }

    public void d(ContentBlock content) {
        original.setContent(content);
    }

    public void dispose() {
        original.dispose();
    }
}
