// Stands in for Material3's LocalColorScheme.
package unnamed;

public final class ColorsLocal {
    public static final LocalKey LOCAL = new LocalKey(null);
}
