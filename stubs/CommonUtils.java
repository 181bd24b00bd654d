// Stands in for small Kotlin and Compose helpers (attachComposeStackTrace and others) that the app's files call by this name.
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** attachComposeStackTrace: adds to t a suppressed exception naming the failing effect in its composition. */
    public static void attachHandler(Throwable t, Disposer trace) {
        t.addSuppressed(new IllegalStateException("Composition stack when thrown: " + trace.owner + " in " + trace.handler));
    }

    /** The screen's ComposableSingletons: the test chat field's label and the test note in its surface. */
    public static final ActionConfig FIELD_DEFAULTS = new ActionConfig(-1205672139, new OnboardingLambda(11));
    public static final ActionConfig SURFACE_SHAPE = new ActionConfig(1830414676, new OnboardingLambda(3));

    /** Modifier.padding(all): dp on every side. */
    public static Modifier padding(float dp) {
        return (view, params) -> {
            int px = Modifier.px(view, dp);
            view.setPadding(px, px, px, px);
        };
    }
}
