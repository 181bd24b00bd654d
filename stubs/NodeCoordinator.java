// Stands in for androidx.compose.ui.node.NodeCoordinator: its layout node, size (packed ints) and layer, if any.
package unnamed;

public class NodeCoordinator {
    public LayoutNode layoutNode;
    public long size;
    public boolean hasLayer;
    public Shape layerShape;
    public boolean layerClip;
}
