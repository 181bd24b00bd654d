// Stands in for shared Compose UI pieces called by this name (Material3's HorizontalDivider, the shared graphics layer scope).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SharedUi {
    private SharedUi() {
    }

    /** The layer scope reused to run layer blocks outside a layer; made on first use. */
    public static Layer sharedLayerScope;

    /** A line across the parent, thickness dp high (1 when defaulted, mask bit 1). */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        float dp = (defaults & 2) != 0 ? 1f : thickness;
        Modifier line = (view, params) -> {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = Modifier.px(view, dp);
        };
        View view = composer.leaf(3, View::new, (modifier != null ? modifier : Modifier.Companion.INSTANCE).then(line));
        view.setBackgroundColor((int) color);
    }
}
