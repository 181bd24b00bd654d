// Stands in for kotlin.coroutines.CoroutineContext.Key: compared by identity.
package unnamed;

public final class Key {
}
