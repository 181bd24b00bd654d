// Stands in for Compose's Modifier.background(color, shape), drawn in the clip's shape when clipped.
package unnamed;

public final class Backgrounds {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then((view, params) -> {
            boolean clipped = view.getClipToOutline() && view.getOutlineProvider() instanceof Shape;
            view.setBackground((clipped ? (Shape) view.getOutlineProvider() : shape).fill(view, color));
        });
    }
}
