package services

import android.app.Notification
import android.app.PendingIntent
import android.text.Spanned
import androidx.core.app.TaskStackBuilder
import notifications.BigTextNotification
import notifications.InboxNotification

/**
 * The app's notifications: channels, notifications with their group summaries, cancelling, and the
 * intents they open.
 */
interface BackgroundNotificationService {

    fun isChannelEnabled(channelId: String): Boolean

    fun formatHighlightedTitle(highlightedTitle: String, extraDescription: String?): Spanned

    fun createNotificationChannels(jobAlerts: Int, recentSearch: Int, tipsAndFeedback: Int, jobRecommendation: Int, synchronization: Int)

    fun showInboxNotification(notification: InboxNotification, channelId: String, showSummary: Boolean)

    fun cancelUnpairedNotifications()

    fun showBigTextNotification(notification: BigTextNotification, channelId: String, showSummary: Boolean)

    fun getPendingIntent(id: String, stackBuilder: TaskStackBuilder): PendingIntent

    fun getHomePendingIntent(): PendingIntent

    fun cancelNotification(tag: String, id: String)

    fun areNotificationsEnabled(): Boolean

    /** Whether the user lets the app show notifications, as the tracking params ask it. */
    fun isNotificationsEnabled(): Boolean = areNotificationsEnabled()

    fun buildSyncNotification(notificationGroup: String): Notification

    fun cancelAllNotifications()
}
