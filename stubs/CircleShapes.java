// Stands in for Compose's CircleShape.
package unnamed;

public final class CircleShapes {
    public static final Shape CIRCLE = new Shape(0f, true);
}
