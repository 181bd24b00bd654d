// Stands in for the measure policy of Compose's Row: a horizontal LinearLayout.
package unnamed;

import android.widget.LinearLayout;

public final class RowMeasurePolicy extends ColumnMeasurePolicy {
    RowMeasurePolicy(float gap, int gravity) {
        super(LinearLayout.HORIZONTAL, gap, gravity, false);
    }
}
