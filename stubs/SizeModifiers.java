// Stands in for Compose's size modifiers: fillMaxWidth() and size(dp).
package unnamed;

public final class SizeModifiers {
    public static final FillModifier FILL_WIDTH = new FillModifier();

    public static Modifier size(float dp) {
        return (view, params) -> params.width = params.height = Modifier.px(view, dp);
    }
}
