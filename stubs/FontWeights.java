// Stands in for Compose's FontWeight (Medium, Bold).
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Unlike Compose's FontWeight, weights outside 1 to 1000 aren't rejected.
 */
public final class FontWeights {
    public static final FontWeights MEDIUM = new FontWeights(500);
    public static final FontWeights BOLD = new FontWeights(700);
    public final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }

    void applyTo(TextView view) {
        view.setTypeface(Typeface.create(Typeface.DEFAULT, weight, false));
    }
}
