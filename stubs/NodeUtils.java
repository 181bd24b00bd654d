// Stands in for androidx.compose.ui.node.DelegatableNodeKt.requireCoordinator.
package unnamed;

public final class NodeUtils {
    public static NodeCoordinator requireCoordinator(zm0 node, int kind) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        // Ignores kind, where Compose may return the wrapped coordinator.
        return node.coordinator;
    }
}
