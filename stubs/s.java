// Stands in for Compose's AbstractComposeView: the host view that ComposeHostSetup fills.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class s extends FrameLayout {
    public s(Context context) {
        super(context);
    }

    /** The parent context of the composed view inside, if any. */
    public zk getComposeViewContext$ui() {
        return getChildCount() > 0 && getChildAt(0) instanceof y3 ? ((y3) getChildAt(0)).context : null;
    }
}
