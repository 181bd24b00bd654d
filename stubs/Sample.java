// Stands in for androidx.compose.foundation's FlingCalculator.FlingInfo: velocity, distance and duration in ms.
package unnamed;

public final class Sample {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public Sample(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
