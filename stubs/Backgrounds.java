// Stands in for Compose's Modifier.background(color, shape).
package unnamed;

public final class Backgrounds {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then((view, params) -> view.setBackground(shape.fill(view, color)));
    }
}
