// Stands in for androidx.compose.foundation's AndroidFlingSpline tables (their values are not read here).
package unnamed;

public final class Tables {
    public static final float[] SAMPLES = new float[0];
}
