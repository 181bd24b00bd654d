// Stands in for an updater block that Updater.apply runs on a node.
package unnamed;

public interface NodeAction {
    void apply(LayoutNode node);
}
