// Stands in for Compose's rowMeasurePolicy.
package unnamed;

public final class RowLayout {
    public static RowMeasurePolicy measurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        // Composer and changed go unused here, whereas Compose's rowMeasurePolicy remembers the
        // policy it builds.
        return new RowMeasurePolicy(arrangement.gap, alignment.gravity);
    }
}
