// Stands in for the measure policy of Compose's Box: a FrameLayout aligning its children.
package unnamed;

public final class BoxPolicy extends ColumnMeasurePolicy {
    BoxPolicy(int gravity, boolean propagateMinConstraints) {
        super(-1, 0f, gravity, propagateMinConstraints);
    }
}
