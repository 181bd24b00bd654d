// Stands in for Compose's ComposableLambdaImpl: a keyed composable lambda whose body a recomposition may replace.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionConfig implements ContentBlock {
    public final int key;
    Object body;

    public ActionConfig(int key, Object body) {
        this.key = key;
        this.body = body;
    }

    @Override
    public void render(Composer composer, int changed) {
        ((Function2) body).invoke(composer, changed);
    }

    /** Calls the three-parameter body in its own restart group, restarted through ActionLambda. */
    @SuppressWarnings("unchecked")
    public void draw(ActionKey p1, Object p2, Object p3, Composer composer, int changed) {
        composer.startRestartGroup(key);
        ((kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>) body).invoke(p1, p2, p3, composer, changed);
        composer.endRestartGroup().updateScope(new ActionLambda(this, p1, p2, p3, changed));
    }
}
