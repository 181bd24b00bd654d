// Stands in for a ComposeUiNode.Set* updater: sets one property of a node.
package unnamed;

public interface NodeSetter {
    void set(LayoutNode node, Object value);
}
