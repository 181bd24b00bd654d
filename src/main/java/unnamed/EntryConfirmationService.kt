/*
 * Keeps the plate reader's attempts, events, confirmation history, device id and chat settings as
 * strings in one preferences store, built once and shared by every instance through
 * EntryDataStore.delegate. Every write runs inside a j20.h(repository) block that edits prefs, so
 * each method's reads and writes happen within one block. The private helpers that read, drop and
 * write attempts and events are shared by the confirmation and attempt methods. updates maps each
 * stored snapshot through readState into a StoreState and drops repeats, and currentSettings takes
 * its first value.
 */
package unnamed

import android.content.Context
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

/**
 * Serviço de confirmação de entrada do leitor de placas. Registra os eventos
 * nas preferências locais (DataStore).
 *
 * - [recordEvent]: grava um evento do LEITOR.
 * - [logConfirmation]: grava um evento de CONFIRMAÇÃO.
 * - [fetchSummary] / [readAlerts]: lêem o que está gravado localmente.
 */
class EntryConfirmationService(context: Context) {

    /**
     * The store taken from the delegate; all edits and the updates flow start from it.
     */
    @JvmField
    val repository: tz0

    /**
     * Emits one StoreState per distinct snapshot; equal consecutive states are dropped, so
     * collectors see only real changes.
     */
    @JvmField
    val updates: Flow<StoreState>

    init {
        val applicationContext = context.applicationContext
        val delegate = EntryDataStore.delegate
        var dataStore = delegate.d
        // Fast path: a store already set on the delegate is reused without taking the lock.
        if (dataStore == null) {
            // Cria a instância única do DataStore sob trava, com verificação dupla.
            dataStore = synchronized(delegate.c) {
                if (delegate.d == null) {
                    val appContext = applicationContext.applicationContext
                    val produceMigrations = delegate.a
                    val migrations = produceMigrations(appContext) as List<*>
                    val scope = delegate.b
                    val fileProducer = i7(appContext, delegate)
                    val storage = e00(i7(15, fileProducer))
                    val corruptionHandler = hf(24)
                    val initTasks = oq.v(g(migrations, null, 10))
                    val store = kq(storage, initTasks, corruptionHandler, scope)
                    val preferences = tz0(0, store)
                    delegate.d = tz0(0, preferences)
                }
                // The thread that built the store and any thread that lost the race both return
                // the same delegate.d.
                delegate.d!!
            }
        }
        repository = dataStore
        val data = (repository.h as op).o()
        // An unreadable file reads as empty preferences.
        val safeData = data.catch { if (it is IOException) emit(PreferenceMap(emptyMap(), true)) else throw it }
        updates = safeData.map { readState(it as uo0) }.distinctUntilChanged()
    }

    /** Grava um evento do leitor. */
    suspend fun recordEvent(
        plate: EntryRequest?,
        event: EntryEvent,
    ): Unit {
        j20.h(repository) { prefs ->
            writeEvent(prefs, event)
        }
    }

    /** Grava um evento de confirmação. */
    suspend fun logConfirmation(
        plate: EntryRequest,
        position: Int?,
        recovered: Boolean,
        source: EventSource?,
    ): Unit {
        // One timestamp is shared by the event and the handled-link entry, so both record the same
        // moment.
        val confirmedAt = System.currentTimeMillis()
        val builder = StringBuilder(if (plate.isTest) "Teste confirmado" else "Entrada confirmada")
        // For a real entry at position 3 that was recovered, the message reads "Entrada confirmada
        // — posição 3 (recuperada)"; a null position is appended as the text null.
        builder.append(" \u2014 posi\u00e7\u00e3o " + position)
        if (recovered) {
            builder.append(" (recuperada)")
        }
        val message = builder.toString()
        j20.h(repository) { prefs ->
            writeEvent(
                prefs,
                EntryEvent(
                    EntryEventKind.CONFIRMATION,
                    message,
                    plate.token,
                    plate.plate,
                    position,
                    source,
                    plate.isTest,
                    confirmedAt,
                ),
            )
            // The confirmed request leaves the active attempt list in the same block that logs it.
            dropAttempt(prefs, plate)
            if (plate.isTest) {
                // Test confirmations go to a JSON object keyed by token, each token holding an
                // array; the attempt JSON is appended, so a token confirmed twice has two entries.
                val history = JSONObject(prefs.c(PreferenceKeys.testHistory) as String? ?: "{}")
                val entries = history.optJSONArray(plate.token) ?: JSONArray()
                history.put(plate.token, entries.put(attemptJson(plate)))
                prefs.e(PreferenceKeys.testHistory, history.toString())
            } else {
                // Real confirmations append {token, position, confirmedAt} to a JSON array, with a
                // null position stored as 0.
                val tickets = JSONArray(prefs.c(PreferenceKeys.handledLinks) as String? ?: "[]")
                tickets.put(JSONObject().put("token", plate.token).put("position", position ?: 0).put("confirmedAt", confirmedAt))
                prefs.e(PreferenceKeys.handledLinks, tickets.toString())
            }
        }
    }

    suspend fun saveAttempt(attempt: ActiveAttempt) {
        // Appends to whatever readAlerts returns, including a lone single-entry request, then
        // rewrites the whole list; nothing stops the same attempt from being added twice.
        j20.h(repository) { prefs -> writeAttempts(prefs, readAlerts(prefs).plus(attempt)) }
    }

    /** Ends an attempt that will not be retried, with its record. */
    suspend fun finishAttempt(attempt: ActiveAttempt, record: EntryEvent) {
        // The drop and the record run in the same block.
        j20.h(repository) { prefs ->
            dropAttempt(prefs, attempt)
            writeEvent(prefs, record)
        }
    }

    /** The stored device id, made once. */
    suspend fun createDeviceId(): String {
        var id = ""
        // An existing id is reused and written back unchanged; only when none is stored is a new
        // one made with RegistrationValidator.randomId.
        j20.h(repository) { prefs ->
            id = prefs.c(PreferenceKeys.deviceId) as String? ?: RegistrationValidator.randomId()
            prefs.e(PreferenceKeys.deviceId, id)
        }
        return id
    }

    /** Adds a merged or bounced fingerprint to the stored attempts that hold the original one. */
    suspend fun linkFingerprints(original: String, fingerprint: String) {
        // Each attempt that holds original but not fingerprint gets fingerprint appended. All
        // other attempts, including those that already hold it, are kept as they are, so repeated
        // calls add no duplicates.
        j20.h(repository) { prefs ->
            writeAttempts(prefs, readAlerts(prefs).map {
                val attempt = it as ActiveAttempt
                if (original in attempt.detectionFingerprints && fingerprint !in attempt.detectionFingerprints) {
                    ActiveAttempt.copyWithFingerprints(attempt, attempt.detectionFingerprints + fingerprint)
                } else {
                    attempt
                }
            })
        }
    }

    /**
     * Blocks the calling thread until updates yields its first StoreState.
     */
    fun currentSettings(): ChatState = runBlocking { updates.first().settings }

    fun saveSettings(settings: ChatState) = runBlocking {
        // Stores the settings as one JSON object whose field names are the ones readState reads
        // back.
        j20.h(repository) { prefs ->
            prefs.e(PreferenceKeys.settings, JSONObject().put("name", settings.name).put("plate", settings.plate)
                .put("groupTitle", settings.groupTitle).put("enabled", settings.enabled)
                .put("testModeEnabled", settings.testModeEnabled).put("testChatTitle", settings.testChatTitle).toString())
        }
    }

    suspend fun fetchSummary(): String {
        var summary = ""
        j20.h(repository) { prefs ->
            summary = (prefs.c(PreferenceKeys.eventLog) as String?) ?: ""
        }
        return summary
    }

    companion object {
        /** Junta o token e a placa do pedido com ':'. */
        @JvmStatic
        fun formatKey(plate: EntryRequest): String {
            // Token "abc" with plate "XYZ1234" gives "abc:XYZ1234".
            return "${plate.token}:${plate.plate}"
        }

        /** Prefere a lista gravada; sem ela, usa o pedido avulso, se houver. */
        @JvmStatic
        fun readAlerts(prefs: uo0): List<*> {
            val raw = prefs.c(PreferenceKeys.entryList) as String?
            val hasList = raw != null
            val list = EntryCodec.decodeList(raw, EntryDecoder(22))
            val single = EntryCodec.decodeOne(prefs.c(PreferenceKeys.singleEntry) as String?, EntryDecoder(23)) as EntryRequest?
            if (hasList) {
                return list
            }
            if (single != null) {
                return oq.v(single)
            }
            return emptyList<Any?>()
        }

        @JvmStatic
        fun readState(prefs: uo0): StoreState {
            // Missing history and settings read as empty objects, and a missing device id reads as
            // an empty string. enabled defaults to true, while the other settings default to empty
            // or false.
            val history = JSONObject(prefs.c(PreferenceKeys.testHistory) as String? ?: "{}")
            val settings = JSONObject(prefs.c(PreferenceKeys.settings) as String? ?: "{}")
            return StoreState(
                readAlerts(prefs).map { it as ActiveAttempt },
                EntryCodec.decodeList(prefs.c(PreferenceKeys.handledLinks) as String?, EntryDecoder(21)).map { it as ClaimedTicket },
                prefs.c(PreferenceKeys.deviceId) as String? ?: "",
                history.keys().asSequence().associateWith { token ->
                    EntryCodec.decodeList(history.getJSONArray(token).toString(), EntryDecoder(22)).map { it as ActiveAttempt }
                },
                ChatState(
                    settings.optString("name"), settings.optString("plate"), settings.optString("groupTitle"),
                    settings.optBoolean("enabled", true), settings.optBoolean("testModeEnabled"), settings.optString("testChatTitle"),
                ),
            )
        }

        private fun dropAttempt(prefs: uo0, attempt: ActiveAttempt) {
            val key = QueueEntryCoordinator.keyOf(attempt)
            // Removes every stored attempt whose keyOf equals the given one, so duplicates with
            // the same key go too.
            writeAttempts(prefs, readAlerts(prefs).filter { QueueEntryCoordinator.keyOf(it as ActiveAttempt) != key })
        }

        private fun writeAttempts(prefs: uo0, attempts: List<*>) {
            // Always writes the list, even as "[]", so after any write readAlerts no longer falls
            // back to the single entry.
            prefs.e(PreferenceKeys.entryList, JSONArray(attempts.map { attemptJson(it as ActiveAttempt) }).toString())
        }

        private fun attemptJson(a: ActiveAttempt): JSONObject =
            JSONObject().put("token", a.token).put("name", a.name).put("plate", a.plate).put("deviceId", a.deviceId)
                .put("isTest", a.isTest).put("startedAt", a.startedAt).put("detectionFingerprints", JSONArray(a.detectionFingerprints))

        @JvmStatic
        fun writeEvent(prefs: uo0, event: EntryEvent) {
            // Test events and real events are kept under separate keys.
            val key =
                if (event.isTest) PreferenceKeys.testEventLog else PreferenceKeys.eventLog
            val json = JSONObject()
            json.put("kind", event.kind.name)
            json.put("message", event.message)
            // Absent values are put as JSONObject.NULL so the key stays in the object; put with a
            // plain null would drop it.
            json.put("token", event.token ?: JSONObject.NULL)
            json.put("plate", event.plate ?: JSONObject.NULL)
            json.put("position", event.position ?: JSONObject.NULL)
            json.put("source", event.source?.name ?: JSONObject.NULL)
            json.put("isTest", event.isTest)
            json.put("at", event.at)
            prefs.e(key, json.toString())
            prefs.d(PreferenceKeys.eventMarker)
        }
    }

}
