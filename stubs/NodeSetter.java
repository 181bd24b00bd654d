// Stands in for a ComposeUiNode.Set* updater: sets one property of a node.
package unnamed;

public interface NodeSetter {
    void set(ig0 node, Object value);
}
