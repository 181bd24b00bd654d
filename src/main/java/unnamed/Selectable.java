/*
 * Single-method contract for reporting whether an item is selected.
 */
package unnamed;

public interface Selectable {

    public abstract boolean isSelected();
}
