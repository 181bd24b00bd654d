/*
 * Runs a transform over the current value while holding the store mutex, refusing once
 * initialization has completed, and writes the result only when it differs from the current value.
 */
package unnamed

public class DataStoreUpdater(
    private val store: KeyedMutex,
    private val initializer: Initializer,
    private val key: Source,
    private val lock: Lock,
) {
    public suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        store.lock()
        try {
            if (initializer.completed) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }
            val current = key.data
            val value = transform(current)
            if (value == key.data) {
                return key.data
            }
            // The write runs before data is updated, so if the write throws, data keeps its old
            // value.
            lock.write(value, false)
            key.data = value
            return key.data
        } finally {
            store.unlock(null)
        }
    }
}
