package notifications

import android.app.PendingIntent

/**
 * A notification whose text is shown in full when expanded.
 */
open class BigTextNotification(
    id: String,
    tag: String,
    contentTitle: CharSequence?,
    contentText: CharSequence?,
    contentIntent: PendingIntent?,
    summaryIntent: PendingIntent?,
    playSound: Boolean,
    actions: List<Action> = emptyList()
) : AppNotification(id, tag, contentTitle, contentText, contentIntent, summaryIntent, playSound, actions)
