// Stands in for androidx.compose.ui.node.DelegatableNode (no member is called here).
package unnamed;

public interface DelegatableNode {
}
