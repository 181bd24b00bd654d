/*
 * Turns chat events that carry a queue invite link into queue join attempts. onEvent launches
 * processEvent on a background scope. processEvent checks the settings and the source chat, then
 * classifies the event against the shared dedupeCache while holding that object's lock. Fresh
 * events go to attemptSetup for real chats, under a per-link mutex, or to handleIncoming for test
 * chats, under one shared mutex. Both save an ActiveAttempt, and finalizeSuspended records timing
 * metrics and joins through queueClient. confirmEntry then turns the JoinResult into a
 * confirmation, a final record, or a retry scheduled by releaseAttempt.
 */
package unnamed

import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QueueEntryCoordinator(
    val entryConfirmation: EntryConfirmationService,
    val queueClient: QueueClient,
    val notificationSink: NotificationSink,
    val metrics: MetricsSink,
) {
    /**
     * The SupervisorJob means an exception in one launched coroutine does not cancel the scope or
     * sibling coroutines.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Holds one mutex per link token, created on first use and not removed anywhere in this class.
     * Two events for the same link therefore run attemptSetup one after the other, so the second
     * sees the attempt saved by the first.
     */
    val nameMutexes = ConcurrentHashMap<String, Mutex>()
    /**
     * Holds one mutex per keyOf value (token and device id), used by joinAndRecord.
     */
    val attemptMutexes = ConcurrentHashMap<String, Mutex>()
    /**
     * Serializes all test-mode handling, so the test-entry count and the free plate number are
     * computed from state that no other test event is changing.
     */
    val mutex = Mutex()
    /**
     * Holds keys of attempts whose retry loop is running. It is only touched inside
     * synchronized(scheduled).
     */
    val scheduled = LinkedHashSet<String>()
    /**
     * Every access in this class is inside synchronized(dedupeCache), because events are processed
     * concurrently on Dispatchers.Default.
     */
    val dedupeCache = DedupeCache()

    /**
     * Builds a terminal record without a queue position, closes the attempt through finishAttempt,
     * and then publishes the record.
     */
    suspend fun recordAndConfirm(attempt: ActiveAttempt, outcome: Outcome, message: String, event: IncomingEvent?) {
        val record = SettingValue(
            outcome, message, attempt.token, attempt.plate,
            source = event?.source, isTest = attempt.isTest,
        )
        entryConfirmation.finishAttempt(attempt, record)
        notificationSink.publish(record)
    }

    /**
     * Routes a join result. Success logs the position, closed and unrecoverable errors end the
     * attempt, and recoverable errors keep the attempt and schedule a retry.
     */
    suspend fun confirmEntry(attempt: ActiveAttempt, result: JoinResult, event: IncomingEvent?) {
        when (result) {
            is SuccessResult -> {
                entryConfirmation.logConfirmation(attempt, result.position, result.recovered, event?.source)
                notificationSink.publish(SettingValue(
                    Outcome.SUCCESS,
                    attempt.name + " entrou na posição " + result.position + " com a placa " + attempt.plate + ".",
                    attempt.token, attempt.plate, result.position, event?.source, attempt.isTest,
                ))
            }
            is ClosedResult ->
                recordAndConfirm(attempt, Outcome.CLOSED, result.message, event)
            is ErrorResult ->
                if (result.recoverable) {
                    // Erro recuperável: registra, mas mantém a tentativa e agenda nova verificação.
                    val record = SettingValue(
                        Outcome.ERROR, result.message, attempt.token, attempt.plate,
                        source = event?.source, isTest = attempt.isTest,
                    )
                    // Uses recordEvent rather than finishAttempt, so the attempt stays saved.
                    // releaseAttempt with immediate = false then starts a retry loop for it.
                    entryConfirmation.recordEvent(attempt, record)
                    notificationSink.publish(record)
                    releaseAttempt(attempt, false)
                } else {
                    recordAndConfirm(attempt, Outcome.ERROR, result.message, event)
                }
            is UnknownResult ->
                recordAndConfirm(attempt, Outcome.ERROR, result.message, event)
        }
    }

    /**
     * Returns at once. The event is handled asynchronously, so callers get no result or exception
     * back.
     */
    fun onEvent(event: IncomingEvent) {
        scope.launch {
            processEvent(event)
        }
    }

    /**
     * Handles a real (non-test) link and expects the caller to hold the nameMutexes lock for this
     * link. The state is a single snapshot taken from the updates flow.
     */
    suspend fun attemptSetup(event: IncomingEvent, link: String, settings: ChatState, fingerprint: String) {
        val startNanos = System.nanoTime()
        val state = entryConfirmation.updates.first()
        if (state.handledLinks.any { it.token == link }) return
        // A non-test attempt already saved for this link is rechecked and rejoined through
        // joinAndRecord, instead of creating a second attempt.
        val existing = state.attempts.firstOrNull { !it.isTest && it.token == link }
        if (existing != null) {
            joinAndRecord(existing)
            return
        }
        val name = settings.name
        val plate = settings.plate
        var deviceId = state.deviceId
        // A blank stored device id means none exists yet, so a new one is created for this
        // attempt.
        if (deviceId.isBlank()) {
            deviceId = entryConfirmation.createDeviceId()
        }
        val attempt = ActiveAttempt(
            link, name, plate, deviceId, false,
            System.currentTimeMillis(), dedupeCache.fingerprintsFor(fingerprint),
        )
        // This is taken before saveAttempt, so the time spent saving falls into saveToJoin rather
        // than the setup time in finalizeSuspended.
        val savedNanos = System.nanoTime()
        entryConfirmation.saveAttempt(attempt)
        finalizeSuspended(attempt, event, startNanos, savedNanos, null, null)
    }

    /**
     * Handles a link seen in the test chat. It picks the next free TST plate and saves a test
     * attempt, and processEvent calls it while holding the shared mutex.
     */
    suspend fun handleIncoming(event: IncomingEvent, link: String, settings: ChatState, fingerprint: String) {
        val startNanos = System.nanoTime()
        val state = entryConfirmation.updates.first()
        val history = state.testHistory[link] ?: emptyList()
        val activeTests = state.attempts.filter { it.isTest && it.token == link }
        // Active test attempts and test history for the link together are capped. For example, 30
        // active plus 20 in history gives 50, so the event is refused.
        if (activeTests.size + history.size >= 50) {
            publishRecord(SettingValue(
                Outcome.ERROR, "Limite de 50 entradas de teste atingido para este link.", link,
                source = event.source, isTest = true,
            ))
            return
        }
        val statusStartNanos = System.nanoTime()
        // Any exception from fetchQueue becomes an error record and the method returns, so no
        // attempt is created.
        val statusResult = runCatching { queueClient.fetchQueue(link) }
        val statusEndNanos = System.nanoTime()
        val status = statusResult.getOrElse {
            publishRecord(SettingValue(
                Outcome.ERROR, "Não foi possível verificar a fila de teste.", link,
                source = event.source, isTest = true,
            ))
            return
        }
        // Both false and null count as not open.
        if (status.open != true) {
            publishRecord(SettingValue(
                Outcome.CLOSED, status.message ?: "A fila de teste está encerrada.", link,
                source = event.source, isTest = true,
            ))
            return
        }
        // The queue title, with its spacing normalized, must match testWordPattern before a test
        // entry is made.
        if (!RegistrationValidator.testWordPattern.containsMatchIn(RegistrationValidator.normalizeSpaces(status.title))) {
            publishRecord(SettingValue(
                Outcome.ERROR, "Proteção ativa: a fila não contém a palavra ‘teste’.", link,
                source = event.source, isTest = true,
            ))
            return
        }
        // Occupied plates include people already in the queue and test attempts not yet seen
        // there; the latter have a null position.
        val occupied = status.entries + activeTests.map { QueueEntry(it.name, it.plate, null) }
        val baseName = settings.name
        // Números já usados nas placas de teste (TST0001..TST9999).
        val usedNumbers = occupied.mapNotNull { entry ->
            Regex("^TST(\\d{4})$").matchEntire(RegistrationValidator.normalizePlate(entry.plate))
                ?.groupValues?.get(1)?.toIntOrNull()
        }.toHashSet()
        // Picks the lowest unused number. With used numbers {1, 2, 4} this gives 3, so the plate
        // is TST0003 and the name is the first word plus " T3", cut to 30 characters.
        val number = (1..9999).firstOrNull { it !in usedNumbers }
        val slot = if (number != null) {
            val firstName = RegistrationValidator.normalizeSpaces(baseName).substringBefore(' ').take(30)
            TestSlot(
                number,
                (firstName + " T" + number).trim().take(30),
                "TST" + number.toString().padStart(4, '0'),
            )
        } else {
            null
        }
        if (slot == null) {
            publishRecord(SettingValue(
                Outcome.ERROR, "Não há placa de teste livre.", link,
                isTest = true,
            ))
            return
        }
        // Each test attempt gets a random device id, so keyOf differs between test attempts on the
        // same link.
        val attempt = ActiveAttempt(
            link, slot.name, slot.plate, RegistrationValidator.randomId(), true,
            System.currentTimeMillis(), dedupeCache.fingerprintsFor(fingerprint),
        )
        val savedNanos = System.nanoTime()
        entryConfirmation.saveAttempt(attempt)
        finalizeSuspended(attempt, event, startNanos, savedNanos, statusStartNanos, statusEndNanos)
    }

    /**
     * Records an event that belongs to no attempt, then publishes it.
     */
    suspend fun publishRecord(record: SettingValue) {
        entryConfirmation.recordEvent(null, record)
        notificationSink.publish(record)
    }

    /**
     * Rechecks the queue before joining again. If fetchQueue fails, it returns quietly and leaves
     * the attempt as it is.
     */
    suspend fun reportDelivery(attempt: ActiveAttempt) {
        val status = runCatching { queueClient.fetchQueue(attempt.token) }.getOrNull() ?: return
        val message = status.message
        val open = status.open
        // If the plate is already in the queue, the attempt is confirmed as recovered without
        // joining again.
        val position = RegistrationValidator.findIdByPlate(attempt.plate, status.entries)
        if (position != null) {
            entryConfirmation.logConfirmation(attempt, position, true, null)
            return
        }
        if (open == false) {
            val record = SettingValue(
                Outcome.CLOSED, message ?: "A fila está encerrada.", attempt.token, attempt.plate,
                isTest = attempt.isTest,
            )
            entryConfirmation.finishAttempt(attempt, record)
            return
        }
        // A queue that reports a message while open, or has an unknown open state, is left alone
        // and the attempt is not finished.
        if (message != null || open != true) return
        if (attempt.isTest) {
            // The test-word check runs again for test attempts, so a renamed queue stops them.
            if (!RegistrationValidator.testWordPattern.containsMatchIn(RegistrationValidator.normalizeSpaces(status.title))) {
                val record = SettingValue(
                    Outcome.ERROR, "Tentativa de teste interrompida pela proteção da fila.",
                    attempt.token, attempt.plate,
                    isTest = true,
                )
                entryConfirmation.finishAttempt(attempt, record)
                return
            }
        }
        // The null event means records produced by this join carry no source.
        val result = queueClient.joinWithRetry(JoinRequest(attempt.token, attempt.name, attempt.plate, attempt.deviceId))
        confirmEntry(attempt, result, null)
    }

    /**
     * Serializes work per token and device id. Inside the lock it re-reads the state and uses the
     * stored copy of the attempt, so an attempt removed meanwhile is skipped.
     */
    suspend fun joinAndRecord(attempt: ActiveAttempt) {
        val key = keyOf(attempt)
        val lock = attemptMutexes.getOrPut(key) { Mutex() }
        lock.withLock {
            val state = entryConfirmation.updates.first()
            val current = state.attempts.firstOrNull { keyOf(it) == keyOf(attempt) }
            if (current != null) {
                reportDelivery(current)
            }
        }
    }

    suspend fun processEvent(event: IncomingEvent) {
        // Only the first invite link found in the text is used. Events without a link are dropped.
        val match = (RegistrationValidator.extractInviteLinks(event.text).firstOrNull() ?: return) as QueueLink
        val state = entryConfirmation.updates.first()
        val parsed = RegistrationValidator.validate(state.settings)
        val settings = parsed.settings
        // Test mode needs both the setting and a matching test chat title. When a chat matches
        // both, it is treated as the test chat.
        val isTest = settings.testModeEnabled && hasMatchingName(event, settings.testChatTitle)
        val inGroup = hasMatchingName(event, settings.groupTitle)
        // Settings errors are reported before the enabled flag is checked, so they are published
        // even when the feature is off.
        if (parsed.errors.isNotEmpty()) {
            publishRecord(SettingValue(
                Outcome.ERROR, "Configuração incompleta. Abra o aplicativo e confira seus dados.", match.token,
                source = event.source, isTest = isTest,
            ))
            return
        }
        if (!settings.enabled) return
        if (!isTest && !inGroup) {
            publishRecord(SettingValue(
                Outcome.IGNORED,
                "Link ignorado: a conversa não corresponde ao grupo configurado.",
                match.token,
                source = event.source,
            ))
            return
        }
        val now = System.currentTimeMillis()
        // 86_400_000 ms is 24 hours.
        val cutoff = now - 86_400_000L
        // Impressões digitais das últimas 24 horas (tentativas e histórico de testes).
        val recentFingerprints = buildSet {
            for (attempt in state.attempts.filter { it.startedAt >= cutoff }) {
                addAll(attempt.detectionFingerprints)
            }
            val records = state.testHistory.values.flatten().filter { it.startedAt >= cutoff }
            for (record in records.sortedBy { it.startedAt }) {
                addAll(record.detectionFingerprints)
            }
        }.take(500)
        // putIfAbsent keeps the timestamps of fingerprints already seen. The loop trims the map to
        // 500 entries by removing keys in iteration order.
        synchronized(dedupeCache) {
            dedupeCache.prune(now)
            for (fingerprint in recentFingerprints.filter { !it.isBlank() }) {
                dedupeCache.seen.putIfAbsent(fingerprint, now)
            }
            val seen = dedupeCache.seen
            while (seen.size > 500) {
                seen.remove(seen.keys.first())
            }
        }
        val groupName = if (isTest) settings.testChatTitle else settings.groupTitle
        val link = match.token
        // Classifica o evento: repetido, repetição do mesmo detector ou tela e notificação da mesma mensagem.
        val verdict = synchronized(dedupeCache) {
            dedupeCache.prune(event.receivedAt)
            // Hashes the event key with SHA-256 into 64 hex characters. An identical event key
            // therefore yields the same fingerprint and is flagged EXACT_EVENT.
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(event.eventKey.toByteArray(Charsets.UTF_8))
            val fingerprint = digest.joinToString("") { "%02x".format(it) }
            if (dedupeCache.seen.containsKey(fingerprint)) {
                Duplicate(DuplicateKind.EXACT_EVENT, fingerprint, fingerprint)
            } else {
                // Events are grouped by the normalized, lowercased chat name plus the link, so
                // only events about the same link in the same chat are compared.
                val bucketKey = RegistrationValidator.normalizeName(groupName).lowercase() + "|" + link
                val bucket = dedupeCache.recent.getOrPut(bucketKey) { ArrayDeque() }
                // Prefers the posting time and falls back to the receive time.
                val eventTime = event.postedAt ?: event.receivedAt
                // Finds the closest event from another source within the window. With eventTime
                // 10_000 and bucket times 9_800 and 10_300, it picks 9_800 (200 ms away).
                val crossSource = bucket.asSequence()
                    .filter { it.source != event.source }
                    .filter { abs(eventTime - it.time) <= dedupeCache.crossSourceWindowMs }
                    .minByOrNull { abs(eventTime - it.time) }
                if (crossSource == null) {
                    // Finds the newest event from the same detector received less than 500 ms
                    // apart. It uses nanosecond receive times, measured in either direction.
                    val bounce = bucket.lastOrNull {
                        it.source == event.source &&
                            (if (event.receivedNanos >= it.nanos) event.receivedNanos - it.nanos
                            else it.nanos - event.receivedNanos) < 500_000_000L
                    }
                    if (bounce != null) {
                        // Each duplicate's fingerprint is attached to the original entry and also
                        // stored in seen, so a repeat of the duplicate itself is later flagged
                        // EXACT_EVENT.
                        bounce.fingerprints.add(fingerprint)
                        val seen = dedupeCache.seen
                        seen[fingerprint] = event.receivedAt
                        while (seen.size > 500) {
                            seen.remove(seen.keys.first())
                        }
                        Duplicate(DuplicateKind.SAME_SOURCE_BOUNCE, bounce.fingerprint, fingerprint)
                    } else {
                        // Only fresh events are appended to the bucket, so later duplicates are
                        // always matched against an original event.
                        bucket.addLast(RecentEvent(fingerprint, event.source, eventTime, event.receivedNanos))
                        val seen = dedupeCache.seen
                        seen[fingerprint] = event.receivedAt
                        while (seen.size > 500) {
                            seen.remove(seen.keys.first())
                        }
                        Fresh(fingerprint)
                    }
                } else {
                    // Marks the earlier entry as merged with an event from another source.
                    crossSource.merged = true
                    crossSource.fingerprints.add(fingerprint)
                    val seen = dedupeCache.seen
                    seen[fingerprint] = event.receivedAt
                    while (seen.size > 500) {
                        seen.remove(seen.keys.first())
                    }
                    Duplicate(DuplicateKind.CROSS_SOURCE, crossSource.fingerprint, fingerprint)
                }
            }
        }
        when (verdict) {
            is Duplicate -> {
                val kind = verdict.kind
                // Counts the blocked duplicate and stores a message describing its kind.
                metrics.state.update { current ->
                    current.copy(
                        blockedDuplicates = current.blockedDuplicates + 1,
                        dedupeMessage = when (kind) {
                            DuplicateKind.EXACT_EVENT -> "Evento repetido da mesma mensagem foi bloqueado."
                            DuplicateKind.CROSS_SOURCE -> "Tela e notificação da mesma mensagem foram unificadas."
                            DuplicateKind.SAME_SOURCE_BOUNCE -> "Repetição rápida do mesmo detector foi bloqueada."
                        },
                    )
                }
                // EXACT_EVENT carries the same fingerprint twice, so only cross-source and bounce
                // duplicates get linked.
                if (verdict.originalFingerprint != verdict.fingerprint) {
                    entryConfirmation.linkFingerprints(verdict.originalFingerprint, verdict.fingerprint)
                }
            }
            is Fresh -> {
                // Test events share one global lock. Real events lock only their own link.
                if (isTest) {
                    mutex.withLock {
                        handleIncoming(event, match.token, settings, verdict.fingerprint)
                    }
                } else {
                    val lock = nameMutexes.getOrPut(match.token) { Mutex() }
                    lock.withLock {
                        attemptSetup(event, match.token, settings, verdict.fingerprint)
                    }
                }
            }
        }
    }

    /**
     * Starts at most one retry loop per attempt key. If the key is already scheduled, the call
     * returns without launching.
     */
    fun releaseAttempt(attempt: ActiveAttempt, immediate: Boolean) {
        val key = keyOf(attempt)
        synchronized(scheduled) {
            if (!scheduled.add(key)) return
        }
        scope.launch {
            try {
                RetryBackoffLoop(immediate, attempt, this@QueueEntryCoordinator, key).run()
            } finally {
                // Removing the key in finally lets a later releaseAttempt schedule again, even if
                // the loop failed or was cancelled.
                synchronized(scheduled) {
                    scheduled.remove(key)
                }
            }
        }
    }

    /**
     * Records how long each stage took, from receiving the event to starting the join, then joins
     * and routes the result. The status timestamps are null on the real-link path.
     */
    suspend fun finalizeSuspended(
        attempt: ActiveAttempt,
        event: IncomingEvent,
        startNanos: Long,
        savedNanos: Long,
        statusStartNanos: Long?,
        statusEndNanos: Long?,
    ) {
        val joinStartNanos = System.nanoTime()
        val isTest = attempt.isTest
        val receivedNanos = event.receivedNanos
        // Measures from receipt to the start of handling, which includes time spent waiting for
        // locks.
        val toStart = elapsedMillis(receivedNanos, startNanos)
        val toSave = elapsedMillis(startNanos, savedNanos)
        val statusMs = if (statusStartNanos != null && statusEndNanos != null) {
            elapsedMillis(statusStartNanos, statusEndNanos)
        } else {
            null
        }
        // Tempo de preparo sem contar a consulta da fila.
        val setupMs = if (toSave != null) (toSave - (statusMs ?: 0L)).coerceAtLeast(0L) else null
        val saveToJoin = elapsedMillis(savedNanos, joinStartNanos)
        val totalMs = elapsedMillis(receivedNanos, joinStartNanos)
        val postedAt = event.postedAt
        // Notification lag is kept only between 0 and 600_000 ms (10 minutes). Negative or larger
        // values are dropped as unreliable.
        val notificationLag = if (postedAt != null) {
            val lag = event.receivedAt - postedAt
            if (lag in 0L..600_000L) lag else null
        } else {
            null
        }
        metrics.state.update { current ->
            val timing = AttemptMetrics(event.source, notificationLag, toStart, setupMs, statusMs, saveToJoin, totalMs, null)
            // Test and real timings are kept in separate fields, so a test run does not overwrite
            // the last real timing.
            if (isTest) current.copy(lastTestTiming = timing) else current.copy(lastTiming = timing)
        }
        val result = try {
            queueClient.joinWithRetry(JoinRequest(attempt.token, attempt.name, attempt.plate, attempt.deviceId))
        } finally {
            // finishMeasure runs even when joinWithRetry throws. In that case the exception
            // propagates and confirmEntry is skipped.
            metrics.finishMeasure(attempt.isTest, joinStartNanos)
        }
        confirmEntry(attempt, result, event)
    }

    companion object {
        /**
         * Identifies an attempt by token and device id joined with ":". Two test attempts on one
         * link differ because their device ids are random.
         */
        fun keyOf(attempt: ActiveAttempt): String {
            return attempt.token + ":" + attempt.deviceId
        }

        /**
         * Matches the configured name against the event title, if there is one, and each
         * participant, using namesMatch.
         */
        fun hasMatchingName(event: IncomingEvent, name: String): Boolean {
            val title = event.title
            return sequenceOf(if (title != null) listOf(title) else emptyList(), event.participants)
                .flatten()
                .any { RegistrationValidator.namesMatch(it, name) }
        }
    }
}
