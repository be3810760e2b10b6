package notification

import android.app.PendingIntent
import notifications.InboxNotification

/**
 * A push's listing summary: one line per detail under the summary title, with its actions.
 */
class SummaryNotification(
    title: String,
    lines: List<String>,
    summary: String,
    body: String,
    contentIntent: PendingIntent?,
    summaryIntent: PendingIntent,
    group: String,
    alertId: String,
    actions: List<NotificationAction>,
    playSound: Boolean
) : InboxNotification(alertId, group, title, body, contentIntent, summaryIntent, playSound, summary, lines, actions)
