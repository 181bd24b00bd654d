// Stands in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope: what a layer block sets (shape, clip), with density and size.
package unnamed;

public final class Layer {
    public Density density;
    public long size;
    public Shape shape;
    public boolean clip;

    public Layer() {
        reset();
    }

    /** Back to the defaults: unspecified size, rectangle, no clip. */
    public void reset() {
        size = 0x7FC000007FC00000L;
        shape = ShapeDefaults.RECTANGLE;
        clip = false;
    }
}
