// Stands in for Compose's CompositionImpl: a content composed by one Composer into the applier's root.
package unnamed;

public final class CompositionImpl {
    private final Recomposer parent;
    private final Composer composer;
    private ContentBlock content;

    public CompositionImpl(Recomposer parent, UiApplier applier) {
        this.parent = parent;
        composer = new Composer(applier.root);
        parent.add(this);
    }

    /** Composes content now. */
    public void setContent(ContentBlock content) {
        this.content = content;
        composer.compose(content, false);
    }

    void recompose() {
        composer.compose(content, true);
    }

    public void dispose() {
        parent.remove(this);
    }
}
