// Stands in for androidx.compose.ui.node.LayoutModifierNode.
package unnamed;

public interface LayoutNodeModifier {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
