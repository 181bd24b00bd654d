/*
 * A corner size given as a percentage of a shape dimension; equality and hash follow percent
 * alone.
 */
package unnamed;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Values outside [0, 100] go to Failures.fail after the field is already set. NaN passes,
        // because both comparisons are false for it.
        if (percent < 0.0f || percent > 100.0f) {
            Failures.fail("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public float a(long shapeSize, Density density) {
        // Example: percent 25 with oc1.b(shapeSize) of 80 gives 20; density plays no part.
        return (percent / 100.0f) * oc1.b(shapeSize);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PercentCornerSize
            && Float.compare(percent, ((PercentCornerSize) other).percent) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(percent);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CornerSize(size = ");
        sb.append(percent);
        sb.append("%)");
        return sb.toString();
    }
}
