// Stands in for Compose's Box: an empty box and the box measure policy.
package unnamed;

import android.view.View;

public final class Boxes {
    public static BoxPolicy policy(int alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.leaf(4, View::new, modifier);
    }
}
