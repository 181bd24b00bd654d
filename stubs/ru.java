// Stands in for androidx.compose.ui.draganddrop.DragAndDropNode: t while attached, v the target it took for the session.
package unnamed;

public class ru {
    public boolean t;
    public Object v;
}
