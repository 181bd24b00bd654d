/*
 * An os1 whose d calls setInsets on the inherited e with the type dt1.a(insetsListenerId) and the
 * value runningAnimations.d().
 */
package unnamed;

public class WindowInsetsApplier extends os1 {

    public WindowInsetsApplier() {}

    @Override
    public void d(int insetsListenerId, ub0 runningAnimations) {
        e.setInsets(dt1.a(insetsListenerId), runningAnimations.d());
    }

    public WindowInsetsApplier(WindowInsetsCompat insets) {
        super(insets);
    }

}
