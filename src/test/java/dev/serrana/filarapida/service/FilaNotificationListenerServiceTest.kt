/*
 * Each test starts a stub queue server, points the app at it through a system property and saves
 * settings that name a group chat and a test chat. The test then posts chat notifications straight
 * into a listener service built by Robolectric. Results come from background work, so published
 * polls the shadow notification manager until enough notifications exist, and the stub server
 * reports the plates each queue holds. Teardown stops the server and clears the property so the
 * next test does not reach a stopped server.
 */
package dev.serrana.filarapida.service

import android.app.Notification
import android.app.NotificationManager
import android.os.Process
import android.service.notification.StatusBarNotification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChatState
import unnamed.EntryConfirmationService
import unnamed.EntryDataStore
import unnamed.StubServer

/** Runs WhatsApp notifications through the listener service against the stub queue server. */
@RunWith(RobolectricTestRunner::class)
class FilaNotificationListenerServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StubServer()
    private var posted = 0

    @Before
    fun start() {
        EntryDataStore.delegate.d = null
        server.start(0)
        System.setProperty("filarapida.queueApi", server.baseUrl())
        EntryConfirmationService(context).saveSettings(ChatState("Diego Souza", "abc-1d23", "Fila Centro", true, true, "Eu"))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("filarapida.queueApi")
    }

    /**
     * The default id counts up per call, so deliveries are separate notifications unless a test
     * passes the same id and time itself.
     */
    private fun deliver(service: FilaNotificationListenerService, chat: String, text: String, id: Int = ++posted, time: Long = System.currentTimeMillis()) {
        val notification = Notification.Builder(context, "msg").setContentTitle(chat).setContentText(text).build()
        service.onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", id, null, Process.myUid(), 0,
            notification, Process.myUserHandle(), null, time))
    }

    /** The text of the app's next notification, waiting for the coordinator's background work. */
    private fun published(count: Int): String {
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 15_000
        // Polls every 20 ms for up to 15 s; on a timeout the index below fails rather than this
        // loop.
        while (manager.allNotifications.size < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Notifications are read in the manager's order, so a count of 3 returns the third one the
        // app posted.
        return manager.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }[count - 1]
    }

    @Test
    fun aLinkFromTheGroupJoinsTheQueueAndOthersAreIgnoredOrClosed() {
        // The extra argument pre-fills one plate, which is why the join lands at position 2.
        server.addQueue("abc", "Fila Centro", true, "Ana:XYZ9876")
        server.addQueue("shut", "Fila Norte", false)
        val service = Robolectric.buildService(FilaNotificationListenerService::class.java).create().get()

        // A link inside longer text from the configured group chat is enough to join; the message
        // uses only the first word of the saved name and the plate upper-cased without its hyphen.
        deliver(service, "Fila Centro", "Entrem: https://queue.example/f/abc")
        assertEquals("Diego entrou na posição 2 com a placa ABC1D23.", published(1))
        assertEquals(listOf("XYZ9876", "ABC1D23"), server.plates("abc"))

        // The same link from any other chat gets the rejection message.
        deliver(service, "Outra conversa", "https://queue.example/f/abc")
        assertEquals("Link ignorado: a conversa não corresponde ao grupo configurado.", published(2))

        // The server marks this queue closed, so the attempt gives a message and adds no plate.
        deliver(service, "Fila Centro", "https://queue.example/f/shut")
        assertEquals("Fila encerrada.", published(3))
        assertEquals(listOf<String>(), server.plates("shut"))
    }

    @Test
    fun testLinksFromTheTestChatTakeTheLowestFreeTstPlatesOnlyInTestQueues() {
        server.addQueue("tq", "Fila de teste", true, "Ana:XYZ9876")
        server.addQueue("real", "Fila Norte", true)
        val service = Robolectric.buildService(FilaNotificationListenerService::class.java).create().get()

        // From the configured test chat, joins take TST plates numbered from the lowest free one,
        // and the name in the message gets a matching T number.
        deliver(service, "Eu", "https://queue.example/f/tq")
        assertEquals("Diego T1 entrou na posição 2 com a placa TST0001.", published(1))
        Thread.sleep(600) // a repeat within 500 ms from the same detector counts as a bounce
        deliver(service, "Eu", "de novo https://queue.example/f/tq")
        assertEquals("Diego T2 entrou na posição 3 com a placa TST0002.", published(2))
        assertEquals(listOf("XYZ9876", "TST0001", "TST0002"), server.plates("tq"))

        // A queue whose name lacks the required word is refused even from the test chat, and its
        // plates stay empty.
        deliver(service, "Eu", "https://queue.example/f/real")
        assertEquals("Proteção ativa: a fila não contém a palavra ‘teste’.", published(3))
        assertEquals(listOf<String>(), server.plates("real"))
    }

    @Test
    fun theSameNotificationTwiceJoinsOnce() {
        server.addQueue("abc", "Fila Centro", true)
        val service = Robolectric.buildService(FilaNotificationListenerService::class.java).create().get()
        // The same id and post time make the second delivery a repeat of one message; it is
        // blocked and shows up only in the coordinator's metrics, so the check polls that state
        // for up to 5 s instead of waiting for a notification.
        val time = System.currentTimeMillis()
        deliver(service, "Fila Centro", "https://queue.example/f/abc", 7, time)
        assertEquals("Diego entrou na posição 1 com a placa ABC1D23.", published(1))
        deliver(service, "Fila Centro", "https://queue.example/f/abc", 7, time)
        val deadline = System.currentTimeMillis() + 5_000
        while (service.coordinator.metrics.state.value.dedupeMessage == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("Evento repetido da mesma mensagem foi bloqueado.", service.coordinator.metrics.state.value.dedupeMessage)
        assertEquals(listOf("ABC1D23"), server.plates("abc"))
    }
}
