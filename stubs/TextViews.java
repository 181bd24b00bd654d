// Stands in for Material3's Text: a TextView node.
package unnamed;

import android.widget.TextView;

public final class TextViews {
    /** LocalContentColor: the colour of text that names none. */
    public static final LocalKey CONTENT_COLOR = new LocalKey(0L);

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style, Composer composer, int changed, int defaults) {
        // fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines and minLines are
        // ignored in this stub; Compose's Text applies them.
        TextView view = (TextView) composer.leaf(1, TextView::new, modifier);
        view.setText(text);
        long resolved = color != 0 ? color : (long) composer.consume(CONTENT_COLOR);
        if (resolved != 0) {
            view.setTextColor((int) resolved);
        }
        if (style != null) {
            style.applyTo(view);
        }
        if (fontWeight != null) {
            fontWeight.applyTo(view);
        }
    }
}
