// Stands in for Compose's Shape (RoundedCornerShape, CircleShape, RectangleShape): corners in dp, or an oval.
package unnamed;

import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * One radius serves all four corners, unlike Compose's RoundedCornerShape, which can take each
 * corner separately.
 */
public final class Shape extends ViewOutlineProvider {
    public final float corner;
    public final boolean oval;

    public Shape(float corner, boolean oval) {
        this.corner = corner;
        this.oval = oval;
    }

    GradientDrawable fill(View view, long color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(oval ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(Modifier.px(view, corner));
        drawable.setColor((int) color);
        return drawable;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (oval) {
            outline.setOval(0, 0, view.getWidth(), view.getHeight());
        } else {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), Modifier.px(view, corner));
        }
    }
}
