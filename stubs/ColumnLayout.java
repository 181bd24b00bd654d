// Stands in for Compose's columnMeasurePolicy.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(SpacedArrangement arrangement, Composer composer, int changed) {
        // Alignment is always start here, while Compose's columnMeasurePolicy takes it as an
        // argument.
        return new ColumnMeasurePolicy(LinearLayout.VERTICAL, arrangement.gap, Gravity.START, false);
    }
}
