// Stands in for Material3's Switch: a Switch node that reports the user's toggles to onCheckedChange (flag is not read).
package unnamed;

import android.widget.Switch;
import kotlin.jvm.functions.Function1;

public final class Switches {
    public static void switchControl(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean flag, Object colors, Composer composer, int changed) {
        Switch view = (Switch) composer.leaf(2, Switch::new, modifier);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, on) -> onCheckedChange.invoke(on));
    }
}
