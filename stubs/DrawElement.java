// Stands in for Compose's ClearAndSetSemanticsElement: hides the View's own and its children's semantics, then sets the block's.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;

public final class DrawElement implements Modifier {
    public final Function1 properties;

    public DrawElement(Function1 properties) {
        this.properties = properties;
    }

    @Override
    public void apply(View view, ViewGroup.MarginLayoutParams params) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        properties.invoke(view);
    }
}
