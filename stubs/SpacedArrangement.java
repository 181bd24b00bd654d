// Stands in for Compose's Arrangement.spacedBy: a gap in dp and its alignment.
package unnamed;

public final class SpacedArrangement {
    public final float gap;
    public final AlignmentFunction alignment;

    public SpacedArrangement(float gap, AlignmentFunction alignment) {
        this.gap = gap;
        this.alignment = alignment;
    }
}
