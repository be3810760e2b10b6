/*
 * Builds the notification objects for single-offer push alerts: a plain message notification, a
 * summary notification with offer detail lines and one action, and that action. Both builders set
 * the same "pushNotification" group key. The action is the only place the injected Application is
 * used, to look up its title text.
 */
package com.stepstone.base.util.fcm.singleoffer

import android.app.Application
import android.app.PendingIntent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import notification.MessageNotification
import notification.NotificationAction
import notification.SummaryNotification
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSingleOfferNotificationObjectsProvider(
        private val application: Application
) {

    /**
     * The message text is used as both ticker and body. playSound is always true for this
     * notification.
     */
    fun buildMessageNotification(
            contentTitle: String,
            messageContent: String,
            alertId: String,
            contentIntent: PendingIntent,
            summaryIntent: PendingIntent
    ) = MessageNotification(
            ticker = messageContent,
            title = contentTitle,
            body = messageContent,
            contentIntent = contentIntent,
            summaryIntent = summaryIntent,
            group = "pushNotification",
            alertId = alertId,
            playSound = true
    )

    /**
     * The title is used as both title and summary. offerDetails become the lines and, joined with
     * the default ", " separator, the body, so ["Dev", "Acme", "50k"] gives "Dev, Acme, 50k".
     * Unlike buildMessageNotification, contentIntent may be null here, and the single action is
     * wrapped in a one-item list.
     */
    fun buildSummaryNotification(
            contentTitle: String,
            alertId: String,
            contentIntent: PendingIntent?,
            summaryIntent: PendingIntent,
            offerDetails: List<String>,
            action: NotificationAction,
            withSound: Boolean
    ) = SummaryNotification(
            title = contentTitle,
            lines = offerDetails,
            summary = contentTitle,
            body = offerDetails.joinToString(),
            contentIntent = contentIntent,
            summaryIntent = summaryIntent,
            group = "pushNotification",
            alertId = alertId,
            actions = listOf(action),
            playSound = withSound
    )

    /**
     * Only the title is resolved here, through Application.getString; the icon resource id is
     * passed on as it is.
     */
    fun createAction(actionPendingIntent: PendingIntent, @DrawableRes actionIcon: Int, @StringRes actionTitleResourceId: Int): NotificationAction {
        return NotificationAction(actionPendingIntent, actionIcon, application.getString(actionTitleResourceId))
    }
}
