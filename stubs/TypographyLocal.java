// Stands in for Material3's LocalTypography.
package unnamed;

public final class TypographyLocal {
    public static final LocalKey LOCAL = new LocalKey(null);
}
