/*
 * Turns notifications posted by the two WhatsApp packages into IncomingEvent records for a
 * QueueEntryCoordinator. onCreate builds the coordinator, and it must run before any notification
 * arrives because the field is lateinit. The message text, title and people names are
 * NFC-normalized and stripped of format characters before they are passed on. onDestroy cancels
 * the coordinator's scope.
 */
package dev.serrana.filarapida.service

import android.app.Notification
import android.app.Person
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import java.text.Normalizer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.EntryConfirmationService
import unnamed.EventSource
import unnamed.IncomingEvent
import unnamed.MetricsSink
import unnamed.NotificationSink
import unnamed.QueueClient
import unnamed.QueueEntryCoordinator

/** Reads WhatsApp notifications and hands each message to the queue-entry coordinator. */
class FilaNotificationListenerService : NotificationListenerService() {
    lateinit var coordinator: QueueEntryCoordinator

    override fun onCreate() {
        super.onCreate()
        coordinator = QueueEntryCoordinator(EntryConfirmationService(this), QueueClient(), NotificationSink(this), MetricsSink())
        // Attempts left pending by an earlier run are retried now.
        coordinator.scope.launch {
            // Only the first value of the updates flow is read, so each attempt stored at start-up
            // is released once with true, and later changes are not followed here.
            for (attempt in coordinator.entryConfirmation.updates.first().attempts) coordinator.releaseAttempt(attempt, true)
        }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Notifications from any other app are ignored.
        if (sbn.packageName !in WHATSAPP) return
        val extras = sbn.notification.extras
        // The expanded text is preferred over the short text, and a notification with neither is
        // dropped.
        val text = extras.getCharSequence(Notification.EXTRA_BIG_TEXT) ?: extras.getCharSequence(Notification.EXTRA_TEXT) ?: return
        // The conversation title is tried first, then the plain title, and the result may be null.
        val title = extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE) ?: extras.getCharSequence(Notification.EXTRA_TITLE)
        @Suppress("DEPRECATION") // the typed form needs API 33
        val people = extras.getParcelableArrayList<Person>(Notification.EXTRA_PEOPLE_LIST).orEmpty()
        // The event key joins the notification key, its post time and the raw, unnormalized text
        // with "|", so the same notification reposted with new text gets a new key.
        coordinator.onEvent(
            IncomingEvent(
                normalizeText(text),
                title?.let { normalizeText(it) },
                people.mapNotNull { it.name?.let { name -> normalizeText(name) } },
                EventSource.NOTIFICATION,
                System.currentTimeMillis(),
                System.nanoTime(),
                sbn.postTime,
                sbn.key + "|" + sbn.postTime + "|" + text,
            ),
        )
    }

    override fun onDestroy() {
        // Cancelling the scope also cancels the start-up retry coroutine if it is still running.
        coordinator.scope.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * The regular and the business app.
         */
        val WHATSAPP = setOf("com.whatsapp", "com.whatsapp.w4b")

        /** NFC text without the invisible direction and format marks WhatsApp puts around names. */
        @JvmStatic
        fun normalizeText(text: CharSequence): String =
            Normalizer.normalize(text, Normalizer.Form.NFC).replace(Regex("\\p{Cf}"), "").trim()
    }
}
