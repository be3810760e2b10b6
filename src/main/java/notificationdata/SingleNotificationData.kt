package notificationdata

import android.app.PendingIntent
import notifications.BigTextNotification

/**
 * A push's plain message, keyed by the alert it came for within its group. The service cancels
 * every notification it shows on a tap, so autoCancel changes nothing.
 */
class SingleNotificationData(
    ticker: String,
    contentTitle: String,
    contentText: String,
    contentIntent: PendingIntent,
    summaryIntent: PendingIntent,
    group: String,
    alertId: String,
    autoCancel: Boolean
) : BigTextNotification(alertId, group, contentTitle, contentText, contentIntent, summaryIntent, playSound = false)
