// Stands in for androidx.compose.ui.Modifier.Node: coordinator once attached; isEnabled = shouldAutoInvalidate.
package unnamed;

public abstract class zm0 {
    public NodeCoordinator coordinator;

    public boolean isEnabled() {
        return true;
    }
}
