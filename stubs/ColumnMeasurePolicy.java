// Stands in for the measure policy of Compose's Column (and, through subclasses, Row and Box): a LinearLayout or FrameLayout with spacing and alignment.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ColumnMeasurePolicy {
    /** LinearLayout.VERTICAL or HORIZONTAL, or -1 for a box. */
    final int orientation;
    final float gap;
    final int gravity;
    /** Children take the whole width: propagateMinConstraints. */
    final boolean fill;

    ColumnMeasurePolicy(int orientation, float gap, int gravity, boolean fill) {
        this.orientation = orientation;
        this.gap = gap;
        this.gravity = gravity;
        this.fill = fill;
    }

    ViewGroup layout(ViewGroup view, Context context) {
        if (orientation < 0) {
            return view != null ? view : new FrameLayout(context);
        }
        LinearLayout layout = view != null ? (LinearLayout) view : new LinearLayout(context);
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        return layout;
    }

    /** A child's layout params; gap is the spacing before it in pixels. */
    ViewGroup.MarginLayoutParams params(int gap) {
        int width = fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (orientation < 0) {
            return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (orientation == LinearLayout.VERTICAL) {
            params.topMargin = gap;
        } else {
            params.setMarginStart(gap);
        }
        return params;
    }
}
