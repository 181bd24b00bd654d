/*
 * Robolectric tests of EntryConfirmationService storage and of the readers it uses. The first test
 * writes through one instance, clears EntryDataStore.delegate.d, and expects a second instance on
 * the same application context to read everything back. The other tests feed hand-built JSON to
 * readAlerts and ParseDispatcher.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EntryConfirmationServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so none starts with an EntryDataStore.delegate.d left by an earlier
     * one.
     */
    @Before
    fun newProcess() {
        EntryDataStore.delegate.d = null
    }

    /**
     * The equality assertions below rely on two attempts built with the same token and test flag
     * comparing equal.
     */
    private fun attempt(token: String, isTest: Boolean = false) =
        ActiveAttempt(token, "Diego", "ABC1D23", "dev1", isTest, 1000L, listOf("f1"))

    @Test
    fun whatOneInstanceWritesANewProcessReadsBack() = runBlocking {
        val first = EntryConfirmationService(context)
        first.saveAttempt(attempt("t1"))
        first.saveAttempt(attempt("t2"))
        first.saveAttempt(attempt("t3", isTest = true))
        first.logConfirmation(attempt("t1"), 4, true, EventSource.NOTIFICATION)
        first.logConfirmation(attempt("t3", isTest = true), 1, false, null)
        first.recordEvent(null, EntryEvent(EventKind.ERROR, "Falhou", null))
        first.saveSettings(ChatState("Diego", "ABC1D23", "Fila Centro", true, true, "Eu"))
        val id = first.createDeviceId()

        EntryDataStore.delegate.d = null
        val second = EntryConfirmationService(context)
        val state = second.updates.first()
        // Only t2 is expected here: t1 was confirmed, and the test attempt t3 is expected only
        // under testHistory, keyed by its token.
        assertEquals(listOf(attempt("t2")), state.attempts)
        // Just one handled link is expected, for t1, carrying the position 4 given to
        // logConfirmation; the t3 confirmation adds none.
        assertEquals("t1", state.handledLinks.single().token)
        assertEquals(4, state.handledLinks.single().position)
        assertEquals(listOf(attempt("t3", isTest = true)), state.testHistory["t3"])
        assertEquals(ChatState("Diego", "ABC1D23", "Fila Centro", true, true, "Eu"), state.settings)
        assertEquals(id, second.createDeviceId())

        // The summary is JSON that ParseDispatcher(24) reads back as the recorded event, with no
        // token, plate or source since none was given.
        val event = ParseDispatcher(24).invoke(JSONObject(second.fetchSummary())) as EntryEvent
        assertEquals(EventKind.ERROR, event.kind)
        assertNull(event.token)
        assertNull(event.plate)
        assertNull(event.source)
    }

    @Test
    fun readAlertsPrefersTheListThenTheSingleEntryAndSkipsBadEntries() {
        val good = JSONObject().put("token", "t1").put("deviceId", "d").put("name", "A").put("plate", "ABC1234")
        val bad = JSONObject().put("token", " ").put("deviceId", "d")
        // Both keys are present, so the list is expected to win over the single entry t9, and its
        // entry with a blank token to be skipped.
        val list = PreferenceMap(mapOf(PreferenceKeys.entryList to JSONArray().put(bad).put(good).toString(),
            PreferenceKeys.singleEntry to JSONObject(good.toString()).put("token", "t9").toString()), true)
        assertEquals(listOf("t1"), EntryConfirmationService.readAlerts(list).map { (it as ActiveAttempt).token })
        val single = PreferenceMap(mapOf(PreferenceKeys.singleEntry to good.toString()), true)
        assertEquals(listOf("t1"), EntryConfirmationService.readAlerts(single).map { (it as ActiveAttempt).token })
        assertTrue(EntryConfirmationService.readAlerts(PreferenceMap(emptyMap(), true)).isEmpty())
    }

    @Test
    fun storedEventsReadBackWithUnknownValuesHandled() {
        val reader = ParseDispatcher(24)
        // An unknown kind gives null, while an unknown source only leaves source null; the plate
        // TST0001 is expected to mark the event as a test.
        assertNull(reader.invoke(JSONObject().put("kind", "NOPE").put("message", "x")))
        val event = reader.invoke(JSONObject().put("kind", "SUCCESS").put("message", "ok").put("source", "RADIO").put("plate", "TST0001")) as EntryEvent
        assertNull(event.source)
        assertTrue(event.isTest)
        // ParseDispatcher(16) writes a byte as two lowercase hex digits read unsigned: 10 gives 0a
        // and -1 gives ff.
        assertEquals("0a", ParseDispatcher(16).invoke(10.toByte()))
        assertEquals("ff", ParseDispatcher(16).invoke((-1).toByte()))
    }
}
