package notification

import android.app.PendingIntent
import notifications.BigTextNotification

/**
 * A push's plain message: its text in full, keyed by the alert it came for within its group.
 */
class MessageNotification(
    ticker: String,
    title: String,
    body: String,
    contentIntent: PendingIntent,
    summaryIntent: PendingIntent,
    group: String,
    alertId: String,
    playSound: Boolean
) : BigTextNotification(alertId, group, title, body, contentIntent, summaryIntent, playSound = playSound)
