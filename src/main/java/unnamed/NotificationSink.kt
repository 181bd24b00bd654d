/*
 * publish posts each EntryEvent as a high-importance notification on the "fila" channel. Test
 * records get a marked title, and the message is used both as the short text and as the expanded
 * text.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import java.util.concurrent.atomic.AtomicInteger

/** Shows each record as an Android notification. */
class NotificationSink(private val context: Context) {
    private val ids = AtomicInteger(1)

    fun publish(record: EntryEvent) {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // The channel is created on every call, and re-creating a channel with the same id does
        // not duplicate it.
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Fila", NotificationManager.IMPORTANCE_HIGH))
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(if (record.isTest) "Fila (teste)" else "Fila")
            .setContentText(record.message)
            .setStyle(Notification.BigTextStyle().bigText(record.message))
            .build()
        // Ids start at 1 and are incremented atomically, so within one sink each notification is
        // added beside the earlier ones instead of replacing them.
        manager.notify(ids.getAndIncrement(), notification)
    }

    companion object {
        const val CHANNEL = "fila"
    }
}
