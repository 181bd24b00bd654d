// Stands in for androidx.compose.animation.core.Animation: its converter and target, and value, velocity and end by play time.
package unnamed;

public interface Animation {
    TwoWayConverter getConverter();

    Object getTargetValue();

    long getDurationNanos();

    Object getValueFromNanos(long playTimeNanos);

    AnimationVector getVelocityVectorFromNanos(long playTimeNanos);

    boolean isFinishedFromNanos(long playTimeNanos);
}
