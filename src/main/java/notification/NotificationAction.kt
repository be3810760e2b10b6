package notification

import android.app.PendingIntent
import notifications.AppNotification

/**
 * A notification's action button: what it opens, its icon and its title.
 */
class NotificationAction(intent: PendingIntent, icon: Int, title: CharSequence) : AppNotification.Action(icon, title, intent)
