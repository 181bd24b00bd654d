// Stands in for the TV variant of a Compose platform default, chosen on leanback devices.
package unnamed;

public final class TvType {
    public static final TvType DEFAULT = new TvType();

    private TvType() {
    }
}
