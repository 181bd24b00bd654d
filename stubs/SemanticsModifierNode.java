// Stands in for androidx.compose.ui.node.SemanticsModifierNode as BlockGraphicsLayerModifier implements it.
package unnamed;

public interface SemanticsModifierNode {
    void onEvent(PropertyReceiver receiver);

    boolean requiresLayer();
}
