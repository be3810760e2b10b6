package pushnotification

import java.io.Serializable

/**
 * What a push notification hands on to the screen it opens: its id, and the id of the notification
 * the app showed before it (0 when none).
 */
data class NotificationTransferObject(
    val notificationId: Int = 0,
    val lastNotificationId: Int = 0
) : Serializable
