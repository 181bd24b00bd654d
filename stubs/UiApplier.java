// Stands in for Compose's UiApplier: applies a composition to the tree under root.
package unnamed;

public final class UiApplier {
    public final ig0 root;

    public UiApplier(ig0 root) {
        this.root = root;
    }
}
