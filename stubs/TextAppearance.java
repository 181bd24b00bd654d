// Stands in for Compose's TextStyle: a size in sp and a weight.
package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

public final class TextAppearance {
    public final float sizeSp;
    public final FontWeights weight;

    public TextAppearance(float sizeSp, FontWeights weight) {
        this.sizeSp = sizeSp;
        this.weight = weight;
    }

    void applyTo(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        if (weight != null) {
            weight.applyTo(view);
        }
    }
}
