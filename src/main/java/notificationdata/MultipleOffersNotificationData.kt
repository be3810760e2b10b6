package notificationdata

import android.app.PendingIntent
import notifications.InboxNotification

/**
 * A push about several offers: one line per offer under the expanded title. The service cancels
 * every notification it shows on a tap, so autoCancel changes nothing.
 */
class MultipleOffersNotificationData(
    contentTitle: String,
    offerDetails: List<CharSequence>,
    contentText: String,
    bigContentTitle: String,
    contentIntent: PendingIntent,
    summaryIntent: PendingIntent,
    group: String,
    alertId: String,
    autoCancel: Boolean
) : InboxNotification(alertId, group, contentTitle, contentText, contentIntent, summaryIntent, false, bigContentTitle, offerDetails)
