/*
 * Lazily creates and caches tinted platform EdgeEffect instances for the left, top, right and
 * bottom edges. Each getter builds its effect on first use through createEdgeEffect. That method
 * picks the implementation by API level, applies color, and sizes the effect from the packed size
 * field, swapping the two halves for horizontal edges. Two static helpers report whether an effect
 * is still animating or, on API 31 and above, still has a pull distance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {

    public final Context context;

    public final int color;

    /**
     * Packs two 32-bit ints into one long as a high half and a low half. While mc0.a(size, 0L)
     * holds, createEdgeEffect leaves the effect at its default size.
     */
    public long size;

    public EdgeEffect leftEdgeEffect;
    public EdgeEffect leftEdgeGlow;
    public EdgeEffect topEdgeEffect;
    public EdgeEffect topEdgeGlow;
    public EdgeEffect rightEdgeEffect;
    public EdgeEffect rightEdgeGlow;
    public EdgeEffect bottomEdgeEffect;
    public EdgeEffect bottomEdgeGlow;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    public static boolean isActive(EdgeEffect edgeEffect) {
        return edgeEffect != null && !edgeEffect.isFinished();
    }

    public static boolean hasPullDistance(EdgeEffect edgeEffect) {
        // Below API 31 the pull distance is taken as 0, so this always returns false there.
        return edgeEffect != null &&
            (Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.d(edgeEffect) : 0f) != 0f;
    }

    /**
     * API 31 and above build the effect with EdgeEffectCompat.a; older releases use GlowEdgeEffectCompat. Both get the tint.
     */
    public final EdgeEffect createEdgeEffect(xt0 orientation) {
        EdgeEffect edgeEffect;
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = EdgeEffectCompat.a(context);
        } else {
            edgeEffect = new GlowEdgeEffectCompat(context);
        }
        edgeEffect.setColor(color);
        // Example: a size with high half 1080 and low half 400 gives setSize(1080, 400) for
        // Vertical (top and bottom) and setSize(400, 1080) for Horizontal (left and right).
        if (!mc0.a(size, 0L)) {
            long size = this.size;
            if (orientation == xt0.Vertical) {
                edgeEffect.setSize(
                    (int) (size >> 32),
                    (int) (size & 0xFFFFFFFFL)
                );
            } else {
                edgeEffect.setSize(
                    (int) (size & 0xFFFFFFFFL),
                    (int) (size >> 32)
                );
            }
        }
        return edgeEffect;
    }

    /**
     * size is read only when the effect is created, so later changes to size do not resize an
     * effect already cached here.
     */
    public final EdgeEffect getLeftEdgeEffect() {
        EdgeEffect edgeEffect = this.leftEdgeEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(xt0.Horizontal);
            this.leftEdgeEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getTopEdgeEffect() {
        EdgeEffect edgeEffect = this.topEdgeEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(xt0.Vertical);
            this.topEdgeEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getRightEdgeEffect() {
        EdgeEffect edgeEffect = this.rightEdgeEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(xt0.Horizontal);
            this.rightEdgeEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getBottomEdgeEffect() {
        EdgeEffect edgeEffect = this.bottomEdgeEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(xt0.Vertical);
            this.bottomEdgeEffect = edgeEffect;
        }
        return edgeEffect;
    }
}
