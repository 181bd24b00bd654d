// Stands in for shared Compose constants called by this name (Alignment.CenterVertically).
package unnamed;

import android.view.Gravity;

public final class SharedConstants {
    private SharedConstants() {
    }

    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);

    /** CoroutineExceptionHandler.Key. */
    public static final Key EXCEPTION_HANDLER_KEY = new Key();
}
