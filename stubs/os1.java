// Stands in for androidx.core.view.WindowInsetsCompat.BuilderImpl29: a platform builder e, new or from insets.
package unnamed;

import android.view.WindowInsets;

public abstract class os1 {
    public final WindowInsets.Builder e;

    public os1() {
        e = new WindowInsets.Builder();
    }

    public os1(WindowInsetsCompat insets) {
        e = new WindowInsets.Builder(insets.a);
    }

    /** setInsets(type mask, insets). */
    public abstract void d(int typeMask, ub0 insets);
}
