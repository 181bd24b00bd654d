/*
 * Derives fling figures from a start velocity. referenceForce combines screen density with fixed
 * physical constants. solveTime takes a log ratio of velocity to friction, and sampleAt turns that
 * into a scaled exponential value and a duration in milliseconds.
 */
package unnamed;

public final class FlingCalculator {
    public final float dragCoefficient;
    public final float referenceForce;

    public FlingCalculator(float f, Density density) {
        this.dragCoefficient = f;
        float value = density.getValue();
        // Physical deceleration coefficient scaled to screen units.
        this.referenceForce = value * 386.0878F * 160.0F * 0.84F;
    }

    /**
     * Computes ln(|v| * 0.35 / (drag * referenceForce)); a zero velocity gives negative infinity.
     */
    public final double solveTime(float f) {
        float force = this.dragCoefficient * this.referenceForce;
        return Math.log((double) (Math.abs(f) * 0.35F) / force);
    }

    public final FlingInfo sampleAt(float f) {
        double exp;
        double time = solveTime(f);
        double d = DecayConstants.RATE;
        double d2 = this.dragCoefficient * this.referenceForce;
        exp = Math.exp((((d / (d - 1)) * time)));
        // The duration is 1000 * exp(time / (RATE - 1)), truncated to a long.
        return new FlingInfo(f, (float) (d2 * exp), (long) (1000 * Math.exp((time / (d - 1)))));
    }
}
