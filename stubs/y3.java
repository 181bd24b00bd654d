// Stands in for Compose's AndroidComposeView: the vertical layout whose root node holds the composed Views.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * A LinearLayout of child Views here, unlike Compose's AndroidComposeView, a ViewGroup that draws
 * its own node tree.
 */
public final class y3 extends LinearLayout {
    private final LayoutNode root;
    zk context;
    boolean contextIncrementedDuringInit;
    FrameEndScheduler frameEndScheduler;

    public y3(Context context, zk parent) {
        super(context);
        this.context = parent;
        root = new LayoutNode(context, this);
        root.setPolicy(new ColumnMeasurePolicy(VERTICAL, 0f, Gravity.START, true));
    }

    public y3 getView() {
        return this;
    }

    public LayoutNode getRoot() {
        return root;
    }

    public void setComposeViewContext(zk parent) {
        context = parent;
    }

    public void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        contextIncrementedDuringInit = incremented;
    }

    public void setFrameEndScheduler$ui(FrameEndScheduler scheduler) {
        frameEndScheduler = scheduler;
    }
}
