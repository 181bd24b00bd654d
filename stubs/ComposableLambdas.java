// Stands in for Compose's rememberComposableLambda: one remembered ActionConfig per call site, given the latest body.
package unnamed;

public final class ComposableLambdas {
    public static ActionConfig create(int key, Object body, Composer composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == ComposerDefaults.EMPTY) {
            lambda = new ActionConfig(key, body);
            composer.updateRememberedValue(lambda);
        }
        ((ActionConfig) lambda).body = body;
        return (ActionConfig) lambda;
    }
}
