// Stands in for kotlin.coroutines.CoroutineContext as these files implement it: a set of elements by key.
package unnamed;

public interface Context4 {
    Context4 plus(Context4 other);

    ContextElement get(Key key);

    Object fold(Block operation, Object initial);

    Context4 minusKey(Key key);
}
