// Stands in for Compose's autoSaver and the Long saver that ui-text's savers use.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SerializerUtils {
    public static final Saver defaultSaver = new mb0(26, hk.l, a71.g);
    public static final Saver longSaver = new mb0(26, (Function2) (scope, value) -> ((LongValue) value).value, (Function1) saved -> new LongValue((Long) saved));
}
