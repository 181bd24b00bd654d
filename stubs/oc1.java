// Stands in for androidx.compose.ui.geometry.Size helpers on a packed size (width float in the high 32 bits, height in the low).
package unnamed;

public final class oc1 {
    /** minDimension: the smaller of |width| and |height|. */
    public static float b(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
