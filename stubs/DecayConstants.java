// Stands in for androidx.compose.foundation's fling DecelerationRate, ln(0.78) / ln(0.9).
package unnamed;

public final class DecayConstants {
    public static final float RATE = (float) (Math.log(0.78) / Math.log(0.9));
}
