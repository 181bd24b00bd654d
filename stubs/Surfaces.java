// Stands in for Material3's Surface: a box filled with color in shape, its content across it, centred.
package unnamed;

import android.view.Gravity;

public final class Surfaces {
    private static final BoxPolicy POLICY = new BoxPolicy(Gravity.CENTER, true);

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float elevation, Object border, ContentBlock content,
            Composer composer, int changed, int defaults) {
        ComposerOps.layout(composer, POLICY, Backgrounds.background(modifier != null ? modifier : Modifier.Companion.INSTANCE, color, shape));
        content.render(composer, 0);
        composer.end(true);
    }
}
