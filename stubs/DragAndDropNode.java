// Stands in for androidx.compose.ui.draganddrop.DragAndDropNode: t while attached, v the target it took for the session, onDragAndDropStart the function that gives it.
package unnamed;

import kotlin.jvm.functions.Function1;

public class DragAndDropNode {
    public boolean t;
    public Object v;
    public Function1 onDragAndDropStart;
}
