/*
 * Wraps a platform DisplayCutout and delegates equality, hash and string form to it. It also
 * exposes the cutout's waterfall insets as ub0.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {

    public final DisplayCutout a;

    public DisplayCutoutCompat(DisplayCutout a) {
        this.a = a;
    }

    /**
     * On API 30 and above, the waterfall insets are converted with ub0.c; older releases get
     * ub0.e.
     */
    public final ub0 a() {
        if (Build.VERSION.SDK_INT >= 30) {
            return ub0.c(a.getWaterfallInsets());
        }
        return ub0.e;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never compares equal.
        if (o == null || DisplayCutoutCompat.class != o.getClass()) {
            return false;
        }
        DisplayCutoutCompat other = (DisplayCutoutCompat) o;
        return a.equals(other.a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + a + "}";
    }
}
