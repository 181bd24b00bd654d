// Stands in for Compose's RectangleShape.
package unnamed;

public final class ShapeDefaults {
    public static final Shape RECTANGLE = new Shape(0f, false);
}
