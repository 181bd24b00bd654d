// Stands in for androidx.core.view.WindowInsetsCompat: the platform insets it wraps.
package unnamed;

import android.view.WindowInsets;

public final class et1 {
    public final WindowInsets a;

    public et1(WindowInsets a) {
        this.a = a;
    }
}
