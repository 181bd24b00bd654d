// Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver: the shape property set on it.
package unnamed;

public class PropertyReceiver {
    public Shape shape;
}
