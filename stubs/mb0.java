// Stands in for the Saver that Compose's Saver(save, restore) builds.
package unnamed;

import kotlin.jvm.functions.Function2;

public class mb0 implements Saver {
    public final Object save;
    public final Object restore;

    public mb0(int kind, Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object h(SaverScope scope, Object value) {
        return ((Function2) save).invoke(scope, value);
    }
}
