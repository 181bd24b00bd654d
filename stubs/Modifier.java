// Stands in for androidx.compose.ui.Modifier: a chain of elements, each applied to a View and its layout params.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface Modifier {
    void apply(View view, ViewGroup.MarginLayoutParams params);

    default Modifier then(Modifier next) {
        return (view, params) -> {
            apply(view, params);
            next.apply(view, params);
        };
    }

    /** Modifier.Companion, the empty modifier. */
    enum Companion implements Modifier {
        INSTANCE;

        @Override
        public void apply(View view, ViewGroup.MarginLayoutParams params) {
        }

        @Override
        public Modifier then(Modifier next) {
            return next;
        }
    }

    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
