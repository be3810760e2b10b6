/*
 * Builds the notification data objects for job-alert pushes: a single-offer notification and an
 * inbox-style one that lists several offers. Both pass the fixed "pushNotification" value and the
 * alert ID, and both set autoCancel.
 */
package com.stepstone.base.util.fcm.multipleoffers

import android.app.PendingIntent
import javax.inject.Singleton
import notificationdata.MultipleOffersNotificationData
import notificationdata.SingleNotificationData
import toothpick.InjectConstructor

@Singleton

@InjectConstructor
class SCMultipleOffersNotificationObjectsProvider {

    /**
     * messageContent fills both the first and third positions, with contentTitle between them.
     */
    fun buildNotification(
            contentTitle: String,
            messageContent: String,
            alertId: String,
            pendingIntent: PendingIntent,
            summaryIntent: PendingIntent
    ) = SingleNotificationData(
            messageContent,
            contentTitle,
            messageContent,
            pendingIntent,
            summaryIntent,
            "pushNotification",
            alertId,
            autoCancel = true)

    /**
     * contentTitle fills the first and third positions, while title takes the fourth; the
     * multiple-offers util passes the alert message as title.
     */
    fun buildMultipleOffersNotification(
            contentTitle: String,
            alertId: String,
            contentIntent: PendingIntent,
            summaryIntent: PendingIntent,
            offerDetails: List<CharSequence>,
            title: String
    ) = MultipleOffersNotificationData(
            contentTitle,
            offerDetails,
            contentTitle,
            title,
            contentIntent,
            summaryIntent,
            "pushNotification",
            alertId,
            autoCancel = true
    )

}
