package dev.serrana.filarapida

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Process
import android.service.notification.StatusBarNotification
import dev.serrana.filarapida.service.FilaNotificationListenerService
import java.io.File
import kotlinx.coroutines.Job
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ChatState
import unnamed.EntryConfirmationService
import unnamed.StubServer

/**
 * The app's start, with Robolectric as the host: the README's start command runs [main] with a file
 * like start-example.txt. It starts the stub queue server, opens the settings screen (saving a PNG of
 * it), hands the notifications to the listener service and prints what the app published and what
 * the queues hold.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        val entries = File(System.getProperty("start.file")).readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }
            .map { it.substringBefore(' ') to it.substringAfter(' ').split('|') }
        val server = StubServer()
        entries.filter { it.first == "queue" }.forEach { server.load(it.second.joinToString("|")) }
        server.start(0)
        System.setProperty("filarapida.queueApi", server.baseUrl())
        val context = RuntimeEnvironment.getApplication()

        entries.filter { it.first == "settings" }.forEach { (_, f) ->
            EntryConfirmationService(context).saveSettings(ChatState(f[0], f[1], f[2], true, f.getOrElse(3) { "" }.isNotBlank(), f.getOrElse(3) { "" }))
        }

        val service = Robolectric.buildService(FilaNotificationListenerService::class.java).create().get()
        val work = service.coordinator.scope.coroutineContext[Job]!!
        var id = 0
        for ((_, f) in entries.filter { it.first == "notify" }) {
            println("WhatsApp  [${f[0]}] ${f[1]}")
            val notification = Notification.Builder(context, "msg").setContentTitle(f[0]).setContentText(f[1]).build()
            service.onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", ++id, null, Process.myUid(), 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis()))
            val deadline = System.currentTimeMillis() + 20_000
            do Thread.sleep(50) while (work.children.any { it.isActive } && System.currentTimeMillis() < deadline)
        }
        println()
        for (n in shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications) {
            println("App       [${n.extras.getCharSequence(Notification.EXTRA_TITLE)}] ${n.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        for ((_, f) in entries.filter { it.first == "queue" }) println("Queue     ${f[0]} (${f[1]}): ${server.plates(f[0])}")
        server.stop()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("start.file", File(args.firstOrNull() ?: "start-example.txt").absolutePath)
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            if (!result.wasSuccessful()) throw IllegalStateException("the start failed")
        }
    }
}
