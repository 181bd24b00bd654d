// Stands in for androidx.compose.ui.node.LayoutNode: one View of the composed tree, laid out by its measure policy.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public final class LayoutNode {
    final Context context;
    /** The node's density: its context's pixels per dp. */
    public final Density density = () -> LayoutNode.this.context.getResources().getDisplayMetrics().density;
    View view;
    ColumnMeasurePolicy policy;
    Modifier modifier = Modifier.Companion.INSTANCE;
    Object locals;
    int keyHash;

    LayoutNode(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    void setPolicy(ColumnMeasurePolicy policy) {
        this.policy = policy;
        view = policy.layout((ViewGroup) view, context);
    }

    /** Makes the kids' views this view's children, in order, with the policy's layout params and their modifiers. */
    void sync(List<LayoutNode> kids) {
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < kids.size(); i++) {
            View child = kids.get(i).view;
            if (group.getChildAt(i) != child) {
                if (child.getParent() != null) {
                    ((ViewGroup) child.getParent()).removeView(child);
                }
                group.addView(child, i);
            }
            ViewGroup.MarginLayoutParams params = policy.params(i > 0 ? Modifier.px(child, policy.gap) : 0);
            kids.get(i).modifier.apply(child, params);
            child.setLayoutParams(params);
        }
        if (group.getChildCount() > kids.size()) {
            group.removeViews(kids.size(), group.getChildCount() - kids.size());
        }
    }
}
