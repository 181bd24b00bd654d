// Stands in for Compose's Modifier.semantics: the block sets accessibility properties on the View, its receiver.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public final class Semantics {
    public static final AtomicInteger ID_COUNTER = new AtomicInteger();

    public static Modifier semantics(Modifier modifier, Function1 properties) {
        return modifier.then((view, params) -> properties.invoke(view));
    }
}
