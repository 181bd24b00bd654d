// Stands in for kotlin.coroutines.CoroutineContext.Element: a context of one element, found by its key.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContextElement extends Context4 {
    Key getKey();

    @Override
    default Context4 plus(Context4 other) {
        return CoreUtils.plusContext(this, other);
    }

    @Override
    default ContextElement get(Key key) {
        return CoreUtils.getElement(this, key);
    }

    @Override
    default Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default Context4 minusKey(Key key) {
        return CoreUtils.minusKey(this, key);
    }
}
