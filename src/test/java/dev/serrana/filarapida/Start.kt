/*
 * Reads the start file as lines of a keyword and the rest of the line, skipping blank lines and
 * lines that start with #, and runs each phase from the entries of one keyword. Queue and version
 * lines seed the stub server before it starts, settings lines are typed into the form, notify
 * lines are posted one at a time, and queue lines name the queues printed at the end. The server's
 * address reaches the app only through system properties, so they are set before the activity and
 * service are built.
 */
package dev.serrana.filarapida

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import dev.serrana.filarapida.service.FilaNotificationListenerService
import java.io.File
import kotlin.system.exitProcess
import kotlinx.coroutines.Job
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.StubServer

/**
 * The app's start, with Robolectric as the host: the README's start command runs [main] with a file
 * like start-example.txt. It starts the stub server, opens the settings screen and types the settings
 * into it (saving a PNG of the screen), hands the notifications to the listener service and prints
 * what the app published and what the queues hold.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        val entries = File(System.getProperty("start.file")).readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }
            .map { it.substringBefore(' ') to it.substringAfter(' ') }
        val server = StubServer()
        entries.filter { it.first == "queue" }.forEach { server.load(it.second) }
        entries.filter { it.first == "version" }.forEach { server.setVersionFile(it.second) }
        server.start(0)
        System.setProperty("filarapida.queueApi", server.baseUrl())
        System.setProperty("filarapida.updateUrl", server.baseUrl() + "/version.json")
        val context = RuntimeEnvironment.getApplication()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for ((_, line) in entries.filter { it.first == "settings" }) {
            // A settings line holds first name, plate, group and test chat separated by |; a blank
            // or missing fourth field means the switch should end up off.
            val f = line.split('|')
            f.take(3).forEachIndexed { i, text -> type(activity, i, text) }
            val switch = views(activity.window.decorView, Switch::class.java)[0]
            // The switch is clicked only when its state differs from the wanted one, so a later
            // settings line does not flip it back by accident.
            if (f.getOrElse(3) { "" }.isNotBlank() != switch.isChecked) switch.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The test-chat field exists only once the switch is on and the looper has idled, so
            // it is typed last.
            if (switch.isChecked) type(activity, 3, f[3])
        }
        ScreenShot.save(File("target/settings-screen.png"))
        println("Screen    saved as target/settings-screen.png")
        // The update result arrives from background work, so it is polled every 50 ms for at most
        // 10 s, and only when a version entry was given.
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.updates.updateInfo.value == null && System.currentTimeMillis() < deadline && entries.any { it.first == "version" }) Thread.sleep(50)
        activity.updates.updateInfo.value?.let { println("Update    ${it.versionName} (${it.versionCode}): ${it.pageUrl}") }

        val service = Robolectric.buildService(FilaNotificationListenerService::class.java).create().get()
        // The background work of the service runs as children of this Job, so their activity shows
        // when a notification has been handled.
        val work = service.coordinator.scope.coroutineContext[Job]!!
        var id = 0
        for ((_, line) in entries.filter { it.first == "notify" }) {
            val (chat, text) = line.split('|', limit = 2)
            println("WhatsApp  [$chat] $text")
            val notification = Notification.Builder(context, "msg").setContentTitle(chat).setContentText(text).build()
            // Ids count up from 1, so each notify line is posted as a distinct notification.
            service.onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", ++id, null, Process.myUid(), 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis()))
            val end = System.currentTimeMillis() + 20_000
            // The 600 ms sleep comes before the first check, giving the service time to launch its
            // work and keeping posts more than 500 ms apart; the wait then ends once no child is
            // active or after 20 s.
            do Thread.sleep(600) while (work.children.any { it.isActive } && System.currentTimeMillis() < end)
        }
        println()
        for (n in shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications) {
            println("App       [${n.extras.getCharSequence(Notification.EXTRA_TITLE)}] ${n.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        for ((_, line) in entries.filter { it.first == "queue" }) {
            val token = line.substringBefore('|')
            println("Queue     $token: ${server.plates(token)}")
        }
        server.stop()
    }

    private fun type(activity: MainActivity, field: Int, text: String) {
        views(activity.window.decorView, EditText::class.java)[field].setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : View> views(view: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
            (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { views((view as ViewGroup).getChildAt(it), type) }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Without an argument, the example file in the working directory is used; the path
            // travels through a system property because JUnitCore passes no arguments to the test.
            System.setProperty("start.file", File(args.firstOrNull() ?: "start-example.txt").absolutePath)
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            // Robolectric's main thread never ends by itself, so the start ends the JVM.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
