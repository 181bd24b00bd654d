// Stands in for Modifier.Companion, the empty modifier.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public enum Dispatcher2 implements Modifier {
    INSTANCE;

    @Override
    public void apply(View view, ViewGroup.MarginLayoutParams params) {
    }

    @Override
    public Modifier then(Modifier next) {
        return next;
    }
}
