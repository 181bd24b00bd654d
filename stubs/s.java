// Stands in for Compose's AbstractComposeView: the host view that ComposeHostSetup fills, measured as its composed view.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class s extends FrameLayout {
    public s(Context context) {
        super(context);
    }

    /** Measures as its composed view, which gets this view's measure specs as they are. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        getChildAt(0).measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getChildAt(0).getMeasuredWidth(), getChildAt(0).getMeasuredHeight());
    }

    /** The parent context of the composed view inside, if any. */
    public zk getComposeViewContext$ui() {
        return getChildCount() > 0 && getChildAt(0) instanceof y3 ? ((y3) getChildAt(0)).context : null;
    }
}
