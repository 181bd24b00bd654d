// Stands in for androidx.core.graphics.Insets: left, top, right, bottom.
package unnamed;

import android.graphics.Insets;

public final class ub0 {
    public static final ub0 e = new ub0(0, 0, 0, 0);
    public final int left, top, right, bottom;

    private ub0(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** toCompatInsets. */
    public static ub0 c(Insets insets) {
        // Even all-zero insets give a new object, unlike androidx.core's Insets.of, which returns
        // the shared NONE.
        return new ub0(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** toPlatformInsets. */
    public Insets d() {
        return Insets.of(left, top, right, bottom);
    }
}
