// Stands in for androidx.core.view.WindowInsetsCompat: the platform insets it wraps.
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsets a;

    public WindowInsetsCompat(WindowInsets a) {
        this.a = a;
    }
}
