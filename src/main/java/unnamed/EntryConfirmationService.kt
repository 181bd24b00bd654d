package unnamed

import android.content.Context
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

    @JvmField
    val repository: tz0

    @JvmField
    val updates: f10

    init {
        val applicationContext = context.applicationContext
        val delegate = EntryDataStore.delegate
        var dataStore = delegate.d
        // The store is created only once; a second check under the lock keeps two concurrent first
        // calls from each building their own.
        if (dataStore == null) {
            // Cria a instância única do DataStore sob trava, com verificação dupla.
            dataStore = synchronized(delegate.c) {
                if (delegate.d == null) {
                    val appContext = applicationContext.applicationContext
                    val produceMigrations = delegate.a
                    val migrations = produceMigrations.k(appContext) as List<*>
                    val scope = delegate.b
                    val fileProducer = i7(appContext, delegate)
                    val storage = e00(i7(15, fileProducer))
                    val corruptionHandler = hf(24)
                    val initTasks = oq.v(g(migrations, null, 10))
                    val store = kq(storage, initTasks, corruptionHandler, scope)
                    val preferences = tz0(0, store)
                    delegate.d = tz0(0, preferences)
                }
                delegate.d!!
            }
        }
        // Every service instance shares the same delegate.d repository.
        repository = dataStore
        val data = (repository.h as op).o()
        val errorHandler = a00(3, null)
        val safeData = mb0(11, data, errorHandler)
        updates = l4.t(mb0(8, safeData, this))
    }

    /** Grava um evento do leitor. */
    suspend fun recordEvent(
        plate: EntryRequest,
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
        // The timestamp is taken at the call, before the write block runs.
        val confirmedAt = System.currentTimeMillis()
        val builder = StringBuilder(if (plate.isTest) "Teste confirmado" else "Entrada confirmada")
        // A null position is printed as "null", e.g. "Entrada confirmada — posição null".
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
        }
    }

    /**
     * Returns "" when nothing is stored. Test events are written under testEventLog, so they never
     * show up here.
     */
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
            // For token "t1" and plate "ABC", this gives "t1:ABC".
            return "${plate.token}:${plate.plate}"
        }

        /** Prefere a lista gravada; sem ela, usa o pedido avulso, se houver. */
        @JvmStatic
        fun readAlerts(prefs: uo0): List<*> {
            // Both keys are always decoded.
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
            return vx.g
        }

        @JvmStatic
        fun writeEvent(prefs: uo0, event: EntryEvent) {
            // Test and real events go to separate keys.
            val key =
                if (event.isTest) PreferenceKeys.testEventLog else PreferenceKeys.eventLog
            val json = JSONObject()
            json.put("kind", event.kind.name)
            json.put("message", event.message)
            // Nulls are written as JSONObject.NULL so the field is kept with a JSON null; putting
            // a plain null would remove the key.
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
