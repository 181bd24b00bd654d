/*
 * Names the keys of a preferences store and decodes stored JSON text through a ParseDispatcher;
 * null or unparsable text gives an empty list or null instead of an exception.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** The keys of the app's preferences store. */
object PreferenceKeys {
    const val eventLog = "eventLog"
    const val testEventLog = "testEventLog"
    const val eventMarker = "eventMarker"
    const val entryList = "entryList"
    const val singleEntry = "singleEntry"
    const val handledLinks = "handledLinks"
    const val deviceId = "deviceId"
    const val testHistory = "testHistory"
    const val settings = "settings"
}

/** Reads stored JSON through a ParseDispatcher reader; unreadable text or entries are skipped. */
object EntryCodec {
    @JvmStatic
    fun decodeList(raw: String?, decoder: ParseDispatcher): List<Any> {
        val array = try { JSONArray(raw ?: return emptyList()) } catch (e: org.json.JSONException) { return emptyList() }
        // Elements that are not objects, and those the dispatcher maps to null, are dropped.
        return (0 until array.length()).mapNotNull { i -> array.optJSONObject(i)?.let { decoder.invoke(it) } }
    }

    @JvmStatic
    fun decodeOne(raw: String?, decoder: ParseDispatcher): Any? {
        // Exceptions the decoder throws also become null here, unlike in decodeList.
        return try { decoder.invoke(JSONObject(raw ?: return null)) } catch (e: Exception) { null }
    }
}
