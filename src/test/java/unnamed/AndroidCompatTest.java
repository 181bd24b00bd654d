/*
 * Robolectric checks of compatibility helpers, some of which behave differently by
 * Build.VERSION.SDK_INT. Tests overwrite that field through reflection to reach the older
 * behaviour, and the @After hook writes the saved value back so later tests see the real level.
 */
package unnamed;

import static android.view.WindowInsets.Type.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.widget.EdgeEffect;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidCompatTest {
    /**
     * This value is captured when the test instance is created, before any test changes the field.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void overscrollBuildsEachEdgeOnceTintedAndSized() {
        Context context = RuntimeEnvironment.getApplication();
        OverscrollEffects effects = new OverscrollEffects(context, 0xFFFF0000);
        // The packed size holds 1080 in the upper 32 bits and 1920 in the lower, and the left edge
        // is expected to match an effect sized 1920 by 1080.
        effects.size = (1080L << 32) | 1920;
        EdgeEffect left = effects.getLeftEdgeEffect(), sized = new EdgeEffect(context);
        sized.setSize(1920, 1080);
        // A second request returns the cached effect instead of building a new one.
        assertSame(left, effects.getLeftEdgeEffect());
        assertEquals(0xFFFF0000, left.getColor());
        assertEquals(sized.getMaxHeight(), left.getMaxHeight());
        assertFalse(OverscrollEffects.isActive(left) || OverscrollEffects.isActive(null) || OverscrollEffects.hasPullDistance(left));
        // Robolectric turns edge effects off, so a pulled one is played by a subclass.
        EdgeEffect pulled = new EdgeEffect(context) {
            public boolean isFinished() { return false; }
            public float getDistance() { return 0.5f; }
        };
        assertTrue(OverscrollEffects.isActive(pulled) && OverscrollEffects.hasPullDistance(pulled));
        // At SDK 30 the pull distance reads false even for the pulled effect, and an edge first
        // requested after the change is a GlowEdgeEffectCompat.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        assertFalse(OverscrollEffects.hasPullDistance(pulled));
        assertTrue(effects.getTopEdgeEffect() instanceof GlowEdgeEffectCompat);
    }

    @Test
    public void cutoutGivesWaterfallInsetsFromApi30() {
        DisplayCutout cutout = new DisplayCutout(Insets.NONE, null, null, null, null, Insets.of(1, 2, 3, 4));
        assertEquals(Insets.of(1, 2, 3, 4), new DisplayCutoutCompat(cutout).a().d());
        // Wrappers of two separately built but equal cutouts compare equal.
        assertEquals(new DisplayCutoutCompat(cutout), new DisplayCutoutCompat(new DisplayCutout(Insets.NONE, null, null, null, null, Insets.of(1, 2, 3, 4))));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        // At SDK 29 the result is the very same ub0.e object instead of the cutout's waterfall
        // insets.
        assertSame(ub0.e, new DisplayCutoutCompat(cutout).a());
    }

    @Test
    public void insetsApplierSetsEachPlatformTypeOfTheMask() {
        WindowInsetsApplier applier = new WindowInsetsApplier();
        // Mask 1 | 8 is expected to reach the status-bar and IME types and to leave navigation
        // bars at Insets.NONE.
        applier.d(1 | 8, ub0.c(Insets.of(0, 5, 0, 7)));
        WindowInsets built = applier.e.build();
        assertEquals(Insets.of(0, 5, 0, 7), built.getInsets(statusBars()));
        assertEquals(Insets.of(0, 5, 0, 7), built.getInsets(ime()));
        assertEquals(Insets.NONE, built.getInsets(navigationBars()));
    }
}
