package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// The coordinator, the store and the parsers name some of these under other names; each is one type.
typealias SettingValue = EntryEvent
typealias Outcome = EventKind
typealias EntryEventKind = EventKind
typealias EntryRequest = ActiveAttempt
typealias EntryDecoder = ParseDispatcher
typealias PendingResult = ErrorResult
typealias FailureResult = UnknownResult

enum class EventKind { SUCCESS, CONFIRMATION, CLOSED, ERROR, IGNORED }

/** The detector that saw a message: the notification listener, or a screen reader. */
enum class EventSource { NOTIFICATION, SCREEN }

/** A record of what happened to a link, stored in the event log and shown as a notification. */
data class EntryEvent(
    val kind: EventKind,
    val message: String,
    val token: String?,
    val plate: String? = null,
    val position: Int? = null,
    val source: EventSource? = null,
    val isTest: Boolean = false,
    val at: Long = System.currentTimeMillis(),
)

/** One message as a detector saw it. */
class IncomingEvent(
    val text: String,
    val title: String?,
    val participants: List<String>,
    val source: EventSource,
    val receivedAt: Long,
    val receivedNanos: Long,
    val postedAt: Long?,
    val eventKey: String,
)

class QueueEntry(@JvmField val name: String, @JvmField val plate: String, @JvmField val position: Int?) {
    override fun toString() = "QueueEntry($name, $plate, $position)"
}

class QueueResponse(val open: Boolean?, val title: String, val entries: List<QueueEntry>, val message: String?)

class JoinRequest(val token: String, val name: String, val plate: String, val deviceId: String)

class JoinOutcome(val confirmed: Boolean, val result: JoinResult?)

class ClosedResult(val message: String) : JoinResult

class ErrorResult(val message: String, val recoverable: Boolean) : JoinResult

class UnknownResult(val message: String) : JoinResult

/** The validation result: the normalized settings and the errors keyed by field. */
class ValidationResult(@JvmField val settings: ChatState, @JvmField val errors: LinkedHashMap<String, String>)

/** A real link that was joined and confirmed. */
class ClaimedTicket(val token: String, val position: Int?, val confirmedAt: Long)

class StoreState(
    val attempts: List<ActiveAttempt>,
    val handledLinks: List<ClaimedTicket>,
    val deviceId: String,
    val testHistory: Map<String, List<ActiveAttempt>>,
    val settings: ChatState,
)

class TestSlot(val number: Int, val name: String, val plate: String)

enum class DuplicateKind { EXACT_EVENT, CROSS_SOURCE, SAME_SOURCE_BOUNCE }

class Duplicate(val kind: DuplicateKind, val originalFingerprint: String, val fingerprint: String)

class Fresh(val fingerprint: String)

class RecentEvent(val fingerprint: String, val source: EventSource, val time: Long, val nanos: Long) {
    var merged = false
    val fingerprints: MutableSet<String> = linkedSetOf(fingerprint)
}

/** Fingerprints seen lately, and recent events by group and link for cross-source and bounce matching. */
class DedupeCache {
    val seen = LinkedHashMap<String, Long>()
    val recent = HashMap<String, ArrayDeque<RecentEvent>>()
    val crossSourceWindowMs = 15_000L

    fun prune(now: Long) {
        seen.values.removeAll { now - it > 86_400_000L }
        for (bucket in recent.values) bucket.removeAll { now - it.time > crossSourceWindowMs }
        recent.values.removeAll { it.isEmpty() }
    }

    fun fingerprintsFor(fingerprint: String): List<String> =
        recent.values.flatten().firstOrNull { it.fingerprint == fingerprint }?.fingerprints?.toList()
            ?: listOf(fingerprint)
}

data class MetricsState(
    val lastTiming: AttemptMetrics? = null,
    val lastTestTiming: AttemptMetrics? = null,
    val blockedDuplicates: Int = 0,
    val dedupeMessage: String? = null,
)

class MetricsSink {
    val state = MutableStateFlow(MetricsState())

    /** Fills the submission time of the last timing once the join has answered. */
    fun finishMeasure(isTest: Boolean, startNanos: Long) {
        val submitted = elapsedMillis(startNanos, System.nanoTime())
        state.value = state.value.let { current ->
            if (isTest) {
                current.copy(lastTestTiming = current.lastTestTiming?.let { AttemptMetrics.withSubmissionLatencyMs(it, submitted) })
            } else {
                current.copy(lastTiming = current.lastTiming?.let { AttemptMetrics.withSubmissionLatencyMs(it, submitted) })
            }
        }
    }
}

/** Milliseconds between two System.nanoTime readings; null when they are out of order. */
fun elapsedMillis(startNanos: Long, endNanos: Long): Long? =
    if (endNanos >= startNanos) (endNanos - startNanos) / 1_000_000L else null
