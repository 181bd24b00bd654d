// Stands in for androidx.datastore's preferences DataStore (store, file storage, edit) under the names the app's files use.
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

typealias uo0 = PreferenceMap
typealias KeyedMutex = Mutex

/** The process-wide holder of the app's one preferences store (the `preferencesDataStore` delegate). */
class EntryDataStore(@JvmField val name: String) {
    @JvmField val a: (Any?) -> Any? = { emptyList<Any?>() }
    @JvmField val b: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField val c = Any()
    @JvmField @Volatile var d: tz0? = null

    companion object {
        @JvmField val delegate = EntryDataStore("filarapida")
    }
}

/** Produces the store's file: kind 0 under the app's files folder, kind 15 checks the extension of another producer's file. */
class i7 private constructor(private val kind: Int, private val context: Context?, private val store: EntryDataStore?, private val inner: i7?) {
    constructor(context: Context, store: EntryDataStore) : this(0, context, store, null)
    constructor(kind: Int, inner: i7) : this(kind, null, null, inner)

    fun invoke(): File {
        if (inner == null) return File(context!!.filesDir, "datastore/" + store!!.name + ".preferences_pb")
        val file = inner.invoke()
        check(file.extension == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
        return file.absoluteFile
    }
}

/** Preferences, frozen once an edit has returned. */
class PreferenceMap(map: Map<String, Any?>, frozen: Boolean) {
    class State(@JvmField val flag: AtomicBoolean)

    @JvmField val state = State(AtomicBoolean(frozen))
    private val map = LinkedHashMap(map)

    fun asMap(): Map<String, Any?> = map
    fun c(key: String): Any? = map[key]
    fun d(key: String) { checkNotFrozen(); map.remove(key) }
    fun e(key: String, value: Any?) { checkNotFrozen(); map[key] = value }

    private fun checkNotFrozen() = check(!state.flag.get()) { "Do mutate preferences once returned to DataStore." }
    override fun equals(other: Any?) = other is PreferenceMap && other.map == map
    override fun hashCode() = map.hashCode()
}

/** File storage: the preferences as one JSON object, replaced through a temporary file. */
class e00(private val producer: i7) {
    private val file by lazy { producer.invoke() }
    val lock: Mutex by lazy { locks.getOrPut(ParseDispatcher(19).invoke(file) as FilePath) { Mutex() } }

    fun read(): PreferenceMap {
        if (!file.exists()) return PreferenceMap(emptyMap(), true)
        val json = try { JSONObject(file.readText()) } catch (e: org.json.JSONException) { throw IOException("Unable to parse preferences proto.", e) }
        return PreferenceMap(json.keys().asSequence().associateWith { json.get(it) }, true)
    }

    fun write(value: PreferenceMap) {
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        scratch.writeText(JSONObject(value.asMap()).toString())
        if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
    }

    companion object {
        private val locks = ConcurrentHashMap<FilePath, Mutex>()
    }
}

/** The path a single-process store coordinates on. */
data class FilePath(val path: String)

/** Corruption handler that gives the error back (kind 24: no replacement data). */
class hf(private val kind: Int) {
    fun h(e: IOException): Nothing = throw e
}

/** The init task that runs the migrations through one updateData during initialisation. */
class g(private val migrations: List<*>, private val cleanUp: Any?, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(api: DataStoreUpdater) {
        api.updateData { start ->
            var data = start
            for (migration in migrations) data = (migration as suspend (Any?) -> Any?)(data)
            data
        }
    }
}

/** A DataStore: its data flow and its update. */
interface op {
    fun o(): Flow<Any?>
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}

/** Writes a new value during initialisation. */
interface Lock {
    suspend fun write(value: Any?, flag: Boolean)
}

/** The update's answer channel. */
class StoreConnection {
    val deferred = CompletableDeferred<Any?>()
    fun complete(value: Any?) {
        if (value is FailureState) deferred.completeExceptionally(value.cause) else deferred.complete(value)
    }
}

class FailureState(@JvmField val cause: Throwable, @JvmField val handled: Boolean)

/** One queued update. */
class DataStoreScope(@JvmField val transform: suspend (Any?) -> Any?, @JvmField val connection: StoreConnection)

/** The store: reads the file once under the init lock, runs the init tasks, then applies updates one at a time. */
class kq(private val storage: e00, private val initTasks: List<*>, private val corruption: hf, private val scope: CoroutineScope) : op, Lock {
    private val current = MutableStateFlow<Any?>(null)
    private val initLock = Mutex()
    private val initializer = Initializer()
    private val updates = Channel<DataStoreScope>(Channel.UNLIMITED)

    init {
        scope.coroutineContext[Job]?.invokeOnCompletion { cause ->
            while (true) {
                val pending = updates.tryReceive().getOrNull() ?: break
                OnboardingLambda(16).invoke(pending, cause)
            }
            updates.close(cause)
        }
        scope.launch {
            for (message in updates) {
                try {
                    init()
                    val now = current.value
                    val next = message.transform(now)
                    if (next != now) {
                        storage.lock.withLock { storage.write(next as PreferenceMap) }
                        current.value = next
                    }
                    message.connection.complete(next)
                } catch (e: Throwable) {
                    message.connection.complete(FailureState(e, false))
                }
            }
        }
    }

    private suspend fun init() {
        if (initializer.completed) return
        initLock.withLock {
            if (initializer.completed) return
            val source = Source(try { storage.read() } catch (e: IOException) { corruption.h(e) })
            val api = DataStoreUpdater(Mutex(), initializer, source, this)
            for (task in initTasks) (task as g).run(api)
            initializer.completed = true
            current.value = source.data
        }
    }

    override suspend fun write(value: Any?, flag: Boolean) = storage.lock.withLock { storage.write(value as PreferenceMap) }

    override fun o(): Flow<Any?> = flow {
        init()
        emitAll(current.filterNotNull())
    }

    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        val message = DataStoreScope(transform, StoreConnection())
        updates.send(message)
        return message.connection.deferred.await()
    }
}

/** The preferences store: every update's result is frozen before it is kept. */
class tz0(private val kind: Int, @JvmField val h: op) : op {
    override fun o(): Flow<Any?> = h.o()
    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? =
        h.updateData { FlowMapContinuation(transform, 0).invoke(it) }
}

/** The init flag the updater checks. */
class Initializer {
    @JvmField var completed = false
}

/** The value being initialised. */
class Source(@JvmField var data: Any?)

object j20 {
    /** Edits the preferences: the block changes a copy, which then replaces the stored preferences. */
    suspend fun h(store: tz0, block: suspend (uo0) -> Unit): Any? =
        store.updateData { prefs ->
            FlowMapContinuation({ copy -> FlowMapContinuation({ block(it as uo0) }, 2).invoke(copy) }, 1).invoke(prefs)
        }
}
