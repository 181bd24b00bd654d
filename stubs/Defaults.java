// Stands in for Compose's default Box alignment (Alignment.Center), as an Android gravity.
package unnamed;

import android.view.Gravity;

public final class Defaults {
    public static final int alignment = Gravity.CENTER;
}
