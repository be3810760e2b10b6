/*
 * Posts, groups and cancels the app's system notifications, and builds the pending intents and the
 * sync-service notification those notifications use. Each show call posts a notification keyed by
 * its tag plus the hash of its id string. It can then post a group summary keyed by the same tag
 * plus the hash of the tag itself, and cancelUnpairedNotifications relies on that pairing to find
 * summaries left alone. Brand colour, small icon and the NotificationManager are resolved lazily
 * once and reused. The channels from createNotificationChannels must exist before they are posted
 * to or queried through isChannelEnabled.
 */
package com.stepstone.base.data.service

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_NONE
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.service.notification.StatusBarNotification
import android.text.Spanned
import android.text.TextUtils
import android.view.ContextThemeWrapper
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.util.parseHtml
import com.stepstone.base.util.theme.BrandTheme
import common.notNullOrThrow
import intentfactory.HomeIntentFactory
import notifications.AppNotification
import notifications.BigTextNotification
import notifications.InboxNotification
import resources.R
import services.BackgroundNotificationService
import theming.getColorFromAttr
import theming.getResourceIdFromAttr
import toothpick.InjectConstructor
import javax.inject.Singleton

/**
 * Singleton, so the lazy values below live as long as the instance and the brand theme preference
 * is read at most once; a later change to the stored theme is not seen by this instance.
 */
@InjectConstructor
@Singleton
class SCBackgroundNotificationServiceImpl(
    private val application: Application,
    private val homeIntentFactory: HomeIntentFactory,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) : BackgroundNotificationService {

    /**
     * Resolved on first use, so constructing the singleton does no system-service lookup.
     */
    private val notificationManagerLazy: Lazy<NotificationManager> = lazy {
        application.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
    }

    private val brandThemeIdLazy = lazy {
        // Falls back to a fixed default brand name when nothing is stored, and BrandTheme.fromName
        // turns the name into the style resource used below.
        val selectedBrandTheme = sharedPreferencesRepository.getString("selectedBrandTheme", "cwjobs")
        BrandTheme.fromName(selectedBrandTheme).themeResId
    }

    /**
     * Wrapping the application context in the brand theme makes the attribute resolve against that
     * theme; colour and icon are each computed once, on the first notification built.
     */
    private val notificationColorLazy = lazy {
        ContextThemeWrapper(application, brandThemeId).getColorFromAttr(R.attr.brandNotificationIconColor)
    }

    private val notificationSmallIconLazy = lazy {
        ContextThemeWrapper(application, brandThemeId).getResourceIdFromAttr(R.attr.brandNotificationSmallIcon)
    }

    /**
     * These getters hide the Lazy wrappers, and the first read of notificationColor or
     * notificationSmallIcon also triggers the brand theme lookup.
     */
    private val brandThemeId: Int
        @StyleRes
        get() = brandThemeIdLazy.value

    private val notificationColor: Int
        get() = notificationColorLazy.value

    private val notificationSmallIcon: Int
        @DrawableRes
        get() = notificationSmallIconLazy.value

    private val notificationManager: NotificationManager
        get() = notificationManagerLazy.value

    @SuppressLint("InlinedApi")
    override fun isChannelEnabled(channelId: String): Boolean {
        // The channel must already exist, for example through createNotificationChannels. Any
        // importance other than IMPORTANCE_NONE counts as enabled.
        return notificationManager.getNotificationChannel(channelId).importance != IMPORTANCE_NONE
    }

    /**
     * Both helpers use String.hashCode, which is stable across runs for the same string; the two
     * names mark whether a string is a tag (summary ids, home request code) or an item id
     * (notification ids, pending intent request codes).
     */
    private fun String.tagHashCode(): Int = hashCode()

    private fun String.idHashCode(): Int = hashCode()

    /**
     * Wraps the title in bold tags and appends the description after one space before parsing the
     * HTML; for example, Engineer with Berlin gives <b>Engineer</b> Berlin, while a null or empty
     * description leaves only the bold title. Markup already inside either string reaches
     * parseHtml too.
     */
    override fun formatHighlightedTitle(highlightedTitle: String, extraDescription: String?): Spanned {
        val formattedTitle = with(StringBuilder()) {
            append(HTML_BOLD_TAG_OPEN)
            append(highlightedTitle)
            append(HTML_BOLD_TAG_CLOSE)
            if (!TextUtils.isEmpty(extraDescription)) {
                append(' ')
                append(extraDescription)
            }
            toString()
        }
        return parseHtml(formattedTitle)
    }

    /**
     * Each Int is the importance of one channel, in parameter order; the fixed channel ids here
     * are the ones passed as channelId elsewhere, including synchronization, which
     * buildSyncNotification uses.
     */
    override fun createNotificationChannels(
        jobAlerts: Int,
        recentSearch: Int,
        tipsAndFeedback: Int,
        jobRecommendation: Int,
        synchronization: Int
    ) {
        val jobAlertsChannel = NotificationChannel(
            "job_alerts",
            application.getString(R.string.bottom_navigation_tab_alerts),
            jobAlerts
        ).apply {
            description = ""
        }

        val recentSearchChannel = NotificationChannel(
            "recent_search",
            application.getString(R.string.search_recent_searches_title),
            recentSearch
        ).apply {
            description = application.getString(R.string.settings_notifications_recent_search_description)
        }

        val tipsAndFeedbackChannel = NotificationChannel(
            "tips_and_feedback",
            application.getString(R.string.notification_settings_tips),
            tipsAndFeedback
        ).apply {
            description = application.getString(R.string.notification_settings_tips_description)
        }

        val jobRecommendationChannel = NotificationChannel(
            "job_recommendation",
            application.getString(R.string.notification_settings_job_recommendations),
            jobRecommendation
        )

        val syncChannel = NotificationChannel(
            "synchronization",
            application.getString(R.string.settings_sync_service_title),
            synchronization
        ).apply {
            description = application.getString(R.string.settings_sync_service_description)
            // Notifications on the sync channel add no launcher badge.
            setShowBadge(false)
        }

        val channels = listOf(jobAlertsChannel, recentSearchChannel, tipsAndFeedbackChannel, jobRecommendationChannel, syncChannel)
        // Re-creating a channel that already exists does not reset an importance the user has
        // changed in system settings.
        notificationManager.createNotificationChannels(channels)
    }

    /**
     * Posts the notification first and then, if requested, the group summary; each entry of lines
     * becomes one row of the inbox style.
     */
    override fun showInboxNotification(notification: InboxNotification, channelId: String, showSummary: Boolean) {
        val style = NotificationCompat.InboxStyle()
            .setBigContentTitle(notification.bigContentTitle)
        notification.lines.forEach { message ->
            style.addLine(message)
        }
        showNotification(notification, style, channelId)
        showSummaryNotification(notification, channelId, showSummary)
    }

    // Cancels a tagged notification that is the only one with its tag and whose id was derived from that tag.
    override fun cancelUnpairedNotifications() {
        // Only tagged notifications are grouped. Example: tag T holding a child and its summary
        // (id T.hashCode()) is a group of two and is kept; once the child is cancelled the group
        // holds only the summary, whose id matches, so it is cancelled too. A lone child whose id
        // hash differs from the tag hash stays.
        notificationManager
            .activeNotifications
            .filter { it.tag != null }
            .groupBy { it.tag }
            .forEach { notificationsWithTag ->
                if (notificationsWithTag.value.size != 1) return@forEach
                val notification = notificationsWithTag.value[0]
                if (!notification.hasMatchingId()) return@forEach
                notificationManager.cancel(notificationsWithTag.key, notification.id)
            }
    }

    /**
     * True for summaries posted by showSummaryNotification, whose id is the tag's hash; only
     * notifications with a non-null tag reach this check.
     */
    private fun StatusBarNotification.hasMatchingId(): Boolean {
        return this.id == tag.tagHashCode()
    }

    /**
     * Same flow as showInboxNotification, with the content text shown in expanded form.
     */
    override fun showBigTextNotification(notification: BigTextNotification, channelId: String, showSummary: Boolean) {
        val style = NotificationCompat.BigTextStyle()
            .bigText(notification.contentText)
        showNotification(notification, style, channelId)
        showSummaryNotification(notification, channelId, showSummary)
    }

    /**
     * Tag plus hashed id identify the notification, so posting again with the same pair replaces
     * it rather than adding another, and setGroup with the same tag ties it to that tag's summary.
     */
    private fun showNotification(notification: AppNotification, style: NotificationCompat.Style, channelId: String) {
        val notificationId = notification.id.idHashCode()

        with(NotificationCompat.Builder(application, channelId)) {
            setSmallIcon(notificationSmallIcon)
            setContentTitle(notification.contentTitle)
            setContentText(notification.contentText)
            setStyle(style)
            setGroup(notification.tag)
            // Tapping the notification dismisses it while still firing the content intent.
            setAutoCancel(true)
            setColor(notificationColor)
            setContentIntent(notification.contentIntent)
            if (notification.playSound) {
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }

            notification.actions.forEach {
                addAction(it.icon, it.title, it.intent)
            }

            notificationManager.notify(notification.tag, notificationId, build())
        }
    }

    /**
     * Tag and id both come from the tag, so repeated calls replace one summary per tag instead of
     * stacking new ones.
     */
    private fun showSummaryNotification(notification: AppNotification, channelId: String, showSummary: Boolean) {
        if (!showSummary) {
            return
        }

        val summaryId = notification.tag.tagHashCode()

        with(NotificationCompat.Builder(application, channelId)) {
            setSmallIcon(notificationSmallIcon)
            setGroup(notification.tag)
            setGroupSummary(true)
            setColor(notificationColor)
            setContentIntent(notification.summaryIntent)

            notificationManager.notify(notification.tag, summaryId, build())
        }
    }

    /**
     * The request code is the hash of id, so different ids yield separate PendingIntents, while
     * reusing an id cancels and replaces the earlier one because of FLAG_CANCEL_CURRENT.
     */
    override fun getPendingIntent(id: String, stackBuilder: TaskStackBuilder): PendingIntent {
        return stackBuilder.getPendingIntent(id.idHashCode(), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            .let { notNullOrThrow(it, "Failed to create Pending Intent") }
    }

    /**
     * The request code is fixed, so every call cancels and replaces the previous home
     * PendingIntent.
     */
    override fun getHomePendingIntent(): PendingIntent {
        return PendingIntent.getActivity(
            application,
            "pushNotification".tagHashCode(),
            homeIntentFactory.createIntent(application),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Cancels one notification, then sweeps for summaries that no longer share their tag with any
     * other notification.
     */
    override fun cancelNotification(tag: String, id: String) {
        notificationManager.cancel(tag, id.idHashCode())
        cancelUnpairedNotifications()
    }

    /**
     * Reflects the app-wide notification switch only; per-channel state is checked by
     * isChannelEnabled.
     */
    override fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(application).areNotificationsEnabled()
    }

    /**
     * Builds but does not post the notification; it is ongoing, so the user cannot swipe it away,
     * and an unknown group name makes getSyncNotificationContent throw.
     */
    override fun buildSyncNotification(notificationGroup: String): Notification {
        return NotificationCompat.Builder(application, "synchronization")
            .setSmallIcon(notificationSmallIcon)
            .setGroup(notificationGroup)
            .setOngoing(true)
            .setContentText(getSyncNotificationContent(notificationGroup))
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setColor(notificationColor)
            .build()
    }

    /**
     * Maps each of the four sync group names to its text; any other name throws
     * IllegalArgumentException, so a new sync type needs an entry here.
     */
    private fun getSyncNotificationContent(notificationGroup: String): String {
        return when (notificationGroup) {
            "synchronizeFavourites" -> application.getString(R.string.service_sync_favourites_notification_content)
            "synchronizeLogin" -> application.getString(R.string.service_sync_login_notification_content)
            "synchronizeJobAlerts" -> application.getString(R.string.service_sync_alerts_notification_content)
            "synchronizeFilters" -> application.getString(R.string.service_sync_filters_notification_content)
            else -> throw IllegalArgumentException("Synchronize Service Notification is out of scope")
        }
    }

    /**
     * Removes every notification this app has posted, summaries included.
     */
    override fun cancelAllNotifications() {
        notificationManager.cancelAll()
    }

    private companion object {
        const val HTML_BOLD_TAG_OPEN = "<b>"
        const val HTML_BOLD_TAG_CLOSE = "</b>"
    }
}
