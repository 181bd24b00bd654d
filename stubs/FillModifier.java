// Stands in for Compose's FillElement (fillMaxWidth): the View takes its parent's width.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class FillModifier implements Modifier {
    @Override
    public void apply(View view, ViewGroup.MarginLayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
