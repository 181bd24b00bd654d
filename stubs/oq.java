// Stands in for kotlinx.coroutines.DelayKt.delay and kotlin.collections.CollectionsKt.listOf(element).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class oq {
    public static Object k(long timeMillis, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    public static List v(Object x) {
        return Collections.singletonList(x);
    }
}
