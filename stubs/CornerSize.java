// Stands in for androidx.compose.foundation.shape.CornerSize: a(shape size, density) is the corner in pixels.
package unnamed;

public interface CornerSize {
    float a(long shapeSize, Density density);
}
