// Stands in for Material3 Shapes (the medium shape).
package unnamed;

public final class ShapeSet {
    public final Shape medium;

    public ShapeSet(Shape medium) {
        this.medium = medium;
    }
}
