// Stands in for AndroidUiDispatcher.Main as a lazy context: the loop it starts only registers a consumer that ge runs on the main thread, so it carries no element.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AndroidUiDispatcher {
    public static final Lazy<Context4> s = LazyKt.lazy(() -> CoreUtils.EMPTY);
}
