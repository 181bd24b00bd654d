// Stands in for kotlin.coroutines.CoroutineContext as these files implement it: a set of elements by key.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Context4 {
    Context4 plus(Context4 other);

    ContextElement get(Key key);

    Object fold(Function2 operation, Object initial);

    Context4 minusKey(Key key);
}
