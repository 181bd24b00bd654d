// Stands in for androidx.compose.animation.core.AnimationScope: one run of an animation, running from its start.
package unnamed;

public final class AnimationRun {
    /**
     * A plain field, where AnimationScope keeps value and velocityVector in snapshot state that
     * readers observe.
     */
    public Object value;
    public final TwoWayConverter typeConverter;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public final Object targetValue;
    public final long startTimeNanos;
    public final FrameCallback onCancel;
    public long finishedTimeNanos = Long.MIN_VALUE;
    /**
     * Every run starts running here, while AnimationScope takes isRunning as a constructor
     * argument and offers cancelAnimation to stop the run and call onCancel, which this stub
     * lacks.
     */
    public boolean isRunning = true;

    public AnimationRun(Object initialValue, TwoWayConverter typeConverter, AnimationVector initialVelocityVector, long lastFrameTimeNanos,
            Object targetValue, long startTimeNanos, FrameCallback onCancel) {
        this.value = initialValue;
        this.typeConverter = typeConverter;
        this.velocityVector = initialVelocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }
}
