// Stands in for Compose's UiApplier: applies a composition to the tree under root.
package unnamed;

public final class UiApplier {
    public final LayoutNode root;

    public UiApplier(LayoutNode root) {
        this.root = root;
    }
}
