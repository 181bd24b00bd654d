// Stands in for Compose's LayoutWeightElement: a share of the free space along the parent LinearLayout.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class WeightModifier implements Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void apply(View view, ViewGroup.MarginLayoutParams params) {
        ((LinearLayout.LayoutParams) params).weight = weight;
        if (fill && ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
            params.width = 0;
        } else if (fill) {
            params.height = 0;
        }
    }
}
