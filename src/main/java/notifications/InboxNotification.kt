package notifications

import android.app.PendingIntent

/**
 * A notification that lists lines (e.g. one per offer) under its expanded title.
 */
open class InboxNotification(
    id: String,
    tag: String,
    contentTitle: CharSequence?,
    contentText: CharSequence?,
    contentIntent: PendingIntent?,
    summaryIntent: PendingIntent?,
    playSound: Boolean,
    val bigContentTitle: CharSequence?,
    val lines: List<CharSequence>,
    actions: List<Action> = emptyList()
) : AppNotification(id, tag, contentTitle, contentText, contentIntent, summaryIntent, playSound, actions)
