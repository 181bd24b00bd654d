// Stands in for androidx.core's EdgeEffectCompat API 31 calls.
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    public static EdgeEffect a(Context context) {
        return new EdgeEffect(context, null);
    }

    /**
     * This stub has no version check, while androidx gives 0 below API 31.
     */
    public static float d(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }
}
