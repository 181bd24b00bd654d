// Stands in for androidx.core.view.WindowInsetsCompat.TypeImpl30.toPlatformType.
package unnamed;

import android.view.WindowInsets.Type;

public final class dt1 {
    public static int a(int typeMask) {
        int[] types = {Type.statusBars(), Type.navigationBars(), Type.captionBar(), Type.ime(), Type.systemGestures(),
            Type.mandatorySystemGestures(), Type.tappableElement(), Type.displayCutout()};
        int result = 0;
        for (int bit = 0; bit < types.length; bit++) {
            if ((typeMask & (1 << bit)) != 0) {
                result |= types[bit];
            }
        }
        return result;
    }
}
