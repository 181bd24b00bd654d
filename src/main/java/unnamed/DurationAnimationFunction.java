/*
 * Starts an animation at the first frame time it receives and publishes it. It builds an
 * AnimationRun from the stored initial value and velocity, aimed at the spec's target value and
 * using the spec's converter. It then steps the run once through ComposerOps.doFrame with the
 * threshold and onFrame callback. Finally it stores the run in the shared ObjectRef for the caller
 * to keep driving.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DurationAnimationFunction
implements Function1 {
    /**
     * Shared with the caller; after invoke it holds the run created for that frame.
     */
    public final Ref.ObjectRef scope;
    public final Object initialValue;
    public final Animation spec;
    public final AnimationVector initialVelocity;
    public final AnimationTarget interpolator;
    public final float threshold;
    public final Function1 onFrame;

    public DurationAnimationFunction(Ref.ObjectRef animationState, Object initialValue, Animation animationSpec, AnimationVector initialVelocity, AnimationTarget target, float threshold, Function1 onFrame) {
        this.scope = animationState;
        this.initialValue = initialValue;
        this.spec = animationSpec;
        this.initialVelocity = initialVelocity;
        this.interpolator = target;
        this.threshold = threshold;
        this.onFrame = onFrame;
    }

    @Override
    public final Object invoke(Object frameTime) {
        // The argument must be a boxed Long frame time, or the unboxing cast fails.
        long frameTimeNanos = (Long) frameTime;
        Animation spec = this.spec;
        TwoWayConverter typeConverter = spec.getConverter();
        Object targetValue = spec.getTargetValue();
        AnimationTarget interpolator = this.interpolator;
        FrameCallback callback = new FrameCallback(interpolator, 1);
        Object initialValue = this.initialValue;
        AnimationVector initialVelocity = this.initialVelocity;
        // The same frame time is passed for both time arguments of the new run.
        AnimationRun animation = new AnimationRun(initialValue, typeConverter, initialVelocity, frameTimeNanos, targetValue, frameTimeNanos, callback);
        ComposerOps.doFrame(animation, frameTimeNanos, this.threshold, spec, interpolator, this.onFrame);
        // Assigned only after doFrame returns, so a throwing first step leaves the ref unchanged.
        this.scope.element = animation;
        return Unit.INSTANCE;
    }
}
