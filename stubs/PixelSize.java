// Stands in for Compose's updateChangedFlags: turns "same" and "different" parameter bits into "unknown" for a restart.
package unnamed;

public final class PixelSize {
    private static final int LOW = 0x49249248, HIGH = LOW << 1;

    public static int updateFlags(int flags) {
        int low = flags & LOW, high = flags & HIGH;
        return (flags & ~(LOW | HIGH)) | low | (high >> 1) | ((low << 1) & high);
    }
}
