// Stands in for androidx.compose.animation.core.Animation: its converter and target, and value, velocity and end by play time.
package unnamed;

public interface Spec {
    Scope3 getConverter();

    Object getTargetValue();

    long getDurationNanos();

    Object getValueFromNanos(long playTimeNanos);

    Converter getVelocityVectorFromNanos(long playTimeNanos);

    boolean isFinishedFromNanos(long playTimeNanos);
}
