// Stands in for the default merge policy of Compose's SemanticsPropertyKey: the parent's value, else the child's.
package unnamed;

public final class Dp {
    public static Object combine(Object parent, Object child) {
        return parent != null ? parent : child;
    }
}
