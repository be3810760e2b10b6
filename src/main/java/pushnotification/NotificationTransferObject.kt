package pushnotification

import java.io.Serializable

/**
 * What a push notification hands on to the screen it opens: its id, and the id of the last
 * notification whose results the user saw (0 when none).
 */
data class NotificationTransferObject(
    val notificationId: Int = 0,
    val lastNotificationId: Int = 0
) : Serializable
