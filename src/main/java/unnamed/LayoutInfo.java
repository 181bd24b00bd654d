/*
 * Read-only view of a laid-out item's size, timestamp and layout direction.
 */
package unnamed;

public interface LayoutInfo {
    public Size getSize();

    public long getTimestamp();

    public Direction getLayoutDirection();
}
