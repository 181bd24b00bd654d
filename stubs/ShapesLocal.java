// Stands in for Material3's LocalShapes.
package unnamed;

public final class ShapesLocal {
    public static final LocalKey LOCAL = new LocalKey(null);
}
