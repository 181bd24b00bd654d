// Stands in for androidx.compose.animation.core.AnimationState: what the running animation last published.
package unnamed;

public class AnimationTarget {
    public Object value;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;
}
