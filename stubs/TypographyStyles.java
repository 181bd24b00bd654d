// Stands in for Material3's Typography: the text styles the screen uses.
package unnamed;

public final class TypographyStyles {
    public final TextAppearance titleStyle, captionStyle, headlineStyle, bodyStyle, labelStyle;

    public TypographyStyles(TextAppearance titleStyle, TextAppearance captionStyle, TextAppearance headlineStyle, TextAppearance bodyStyle, TextAppearance labelStyle) {
        this.titleStyle = titleStyle;
        this.captionStyle = captionStyle;
        this.headlineStyle = headlineStyle;
        this.bodyStyle = bodyStyle;
        this.labelStyle = labelStyle;
    }
}
