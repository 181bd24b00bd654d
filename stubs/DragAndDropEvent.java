// Stands in for androidx.compose.ui.draganddrop.DragAndDropEvent as DragTargetTraversal is handed it (no member is called here).
package unnamed;

public interface DragAndDropEvent {
}
