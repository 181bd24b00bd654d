// Stands in for Material3's MaterialTheme: provides the colours, shapes and typography to content.
package unnamed;

public final class ActionRenderer {
    /**
     * Provides only colours, shapes, typography and a content colour, unlike Material3's
     * MaterialTheme, which also provides the ripple indication and text selection colours and
     * wraps content in a default body text style.
     */
    public static void render(ColorPalette colors, ShapeSet shapes, TypographyStyles typography, ActionConfig content, Composer composer, int changed) {
        composer.startRestartGroup(-1820396024);
        composer.provide(ColorsLocal.LOCAL, colors);
        composer.provide(ShapesLocal.LOCAL, shapes);
        composer.provide(TypographyLocal.LOCAL, typography);
        composer.provide(TextViews.CONTENT_COLOR, colors.text);
        content.render(composer, 0);
        composer.endRestartGroup().updateScope(new ActionLambda(colors, shapes, typography, content, changed));
    }
}
