// Stands in for androidx.compose.ui.semantics's shape property setter.
package unnamed;

public final class LayerProperties {
    public static void applyShape(PropertyReceiver receiver, Shape shape) {
        receiver.shape = shape;
    }
}
