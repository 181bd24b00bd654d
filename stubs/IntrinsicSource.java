// Stands in for Compose's IntrinsicMeasurable: intrinsic sizes for a given height or width.
package unnamed;

public interface IntrinsicSource {
    int minWidth(int height);

    int minHeight(int width);

    int maxWidth(int height);

    int maxHeight(int width);
}
