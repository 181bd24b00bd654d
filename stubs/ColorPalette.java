// Stands in for Material3's ColorScheme: the theme's colours as ARGB in a long (0 = unspecified).
package unnamed;

public final class ColorPalette {
    public final long accent, text, hint, secondaryText, divider, border, surface, background, error;

    public ColorPalette(long accent, long text, long hint, long secondaryText, long divider, long border, long surface, long background, long error) {
        this.accent = accent;
        this.text = text;
        this.hint = hint;
        this.secondaryText = secondaryText;
        this.divider = divider;
        this.border = border;
        this.surface = surface;
        this.background = background;
        this.error = error;
    }
}
