package notifications

import android.app.PendingIntent

/**
 * A notification to post: keyed by its tag and id, grouped under its tag, with what it shows and
 * opens (the summary intent opens the group's summary).
 */
abstract class AppNotification(
    val id: String,
    val tag: String,
    val contentTitle: CharSequence?,
    val contentText: CharSequence?,
    val contentIntent: PendingIntent?,
    val summaryIntent: PendingIntent?,
    val playSound: Boolean,
    val actions: List<Action>
) {
    open class Action(val icon: Int, val title: CharSequence, val intent: PendingIntent)
}
