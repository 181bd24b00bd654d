// Stands in for androidx.compose.foundation's TextContextMenuComponent: an item with a key.
package unnamed;

public abstract class ContextMenuItem {
    public final Object key;

    public ContextMenuItem(Object key) {
        this.key = key;
    }
}
