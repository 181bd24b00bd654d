/*
 * Retries joining an entry on a fixed backoff schedule and stops once the first confirmation
 * update no longer lists this name; on every exit, including failures, the name is removed from
 * the owner's scheduled set.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

public class RetryBackoffLoop(
    private val includeZero: Boolean,
    private val entry: ActiveAttempt,
    private val owner: QueueEntryCoordinator,
    private val name: String,
) {
    public suspend fun run() {
        try {
            // With includeZero the first attempt runs at once, giving five attempts; otherwise the
            // first waits 2000 ms, giving four.
            val delays = if (includeZero) {
                longArrayOf(0L, 2000L, 5000L, 15000L, 30000L)
            } else {
                longArrayOf(2000L, 5000L, 15000L, 30000L)
            }
            var attempt = 0
            retry@ while (attempt < delays.size) {
                val delayMillis = delays[attempt]
                if (delayMillis > 0L) {
                    delay(delayMillis)
                }
                // Test entries join while holding the owner's mutex, which is released even if
                // joining throws.
                if (entry.isTest) {
                    val mutex = owner.mutex
                    mutex.lock()
                    try {
                        owner.joinAndRecord(entry)
                    } finally {
                        mutex.unlock(null)
                    }
                } else {
                    owner.joinAndRecord(entry)
                }
                val events = owner.entryConfirmation
                val list = events.updates.first().attempts
                // An empty pending list means nothing is left to retry.
                if (list != null && list.isEmpty()) {
                    return
                }
                // Keep retrying only while this name is still among the pending events
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    if (QueueEntryCoordinator.keyOf(iterator.next()) == name) {
                        // A match moves on to the next delay; after the last one the loop ends.
                        attempt++
                        continue@retry
                    }
                }
                return
            }
        } finally {
            val set = owner.scheduled
            // The removal is synchronized on the set itself.
            synchronized(set) {
                owner.scheduled.remove(name)
            }
        }
    }
}
