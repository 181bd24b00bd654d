// Stands in for androidx.compose.ui.node.NodeCoordinator as DragTargetTraversal is handed it (no member is called here).
package unnamed;

public interface dl0 {
}
