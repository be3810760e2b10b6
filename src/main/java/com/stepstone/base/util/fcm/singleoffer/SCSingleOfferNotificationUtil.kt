/*
 * Shows a single-offer job alert notification. showNotification first builds the tap intent. It
 * then runs the step factory's chain on the IO scheduler to get a ListingModel for the alert's
 * listing id, and switches to the main thread to post. On success the listing is shown as an inbox
 * notification with title, company and formatted salary plus one action. If any step fails, it
 * falls back to a big-text notification with only the pushed message. Both paths share the content
 * intent, the home pending intent as summary intent, the "job_alerts" channel and the application
 * name as the title when the push has none.
 */
package com.stepstone.base.util.fcm.singleoffer

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import com.stepstone.base.db.model.ListingModel
import com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import formatting.CurrencyFormatter
import timber.log.Timber
import listingaction.ListingNotificationActionType
import services.BackgroundNotificationService
import intentfactory.HomeIntentFactory
import intentfactory.ListingScreenIntentFactory
import pushcontent.NotificationContent
import pushnotification.NotificationTransferObject
import pushcontent.SingleOfferNotificationContent
import appnaming.ApplicationApkNamingProvider
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSingleOfferNotificationUtil(
    private val application: Application,
    private val stepFactory: SCSingleOfferNotificationUtilStepFactory,
    private val listingScreenIntentFactory: ListingScreenIntentFactory,
    private val backgroundNotificationService: BackgroundNotificationService,
    private val singleOfferNotificationObjectsProvider: SCSingleOfferNotificationObjectsProvider,
    private val rxFactory: SCRxFactory,
    private val homeIntentFactory: HomeIntentFactory,
    private val applicationNameProvider: ApplicationApkNamingProvider
) {

    /**
     * The list order sets the order of the inbox lines: title, company, then salary formatted by
     * CurrencyFormatter.
     */
    private fun getOfferDetails(listing: ListingModel): List<String> {
        return listOf(
                listing.getTitle(),
                listing.getCompanyName(),
                CurrencyFormatter.format(listing.getSalary()))
    }

    /**
     * Fallback used when the listing chain fails. The body is only the pushed message, and the
     * application name stands in for a missing title.
     */
    private fun postOfferNotification(notificationContent: NotificationContent, contentIntent: PendingIntent) {
        val offerNotification =
            singleOfferNotificationObjectsProvider.buildMessageNotification(
                notificationContent.getTitle() ?: applicationNameProvider.getApplicationName(),
                notificationContent.getMessage(),
                notificationContent.getAlertId(),
                contentIntent,
                backgroundNotificationService.getHomePendingIntent()
            )
        backgroundNotificationService.showBigTextNotification(
            notification = offerNotification,
            channelId = "job_alerts",
            showSummary = true
        )
    }

    /**
     * Puts the home screen under the listing screen in the back stack, so pressing back from the
     * opened listing leads to home. The pending intent is obtained from the background service and
     * keyed by alertId.
     */
    fun createContentIntent(alertId: String, listingServerId: String, notificationTransferObject: NotificationTransferObject): PendingIntent {
        val taskStack: TaskStackBuilder = TaskStackBuilder.create(application)
        taskStack.addNextIntent(homeIntentFactory.createIntent(application))
        taskStack.addNextIntentWithParentStack(listingScreenIntentFactory.createIntent(listingServerId, alertId, notificationTransferObject))
        return backgroundNotificationService.getPendingIntent(alertId, taskStack)
    }

    /**
     * pendingIntent may be null and is passed on unchanged as the summary's content intent.
     * showingListingNotification chooses which action variant the notification gets.
     */
    fun notifyListing(
            messageTitle: String,
            listing: ListingModel,
            alertId: String,
            pendingIntent: PendingIntent?,
            notificationTransferObject: NotificationTransferObject?,
            showingListingNotification: Boolean,
            withSound: Boolean
    ) {
        val offerDetails = getOfferDetails(listing)
        // The action's pending intent, icon and title all come from this one type, so the three
        // always match each other.
        val actionType = ListingNotificationActionType.from(showingListingNotification)
        val actionApplyPendingIntent =
                actionType.createPendingIntent(application, alertId, listing.getServerId(), notificationTransferObject)
        val action = singleOfferNotificationObjectsProvider.createAction(actionApplyPendingIntent, actionType.getIconResId(), actionType.getTitleResId())
        val summaryNotification = singleOfferNotificationObjectsProvider.buildSummaryNotification(
                contentTitle = messageTitle,
                alertId = alertId,
                contentIntent = pendingIntent,
                summaryIntent = backgroundNotificationService.getHomePendingIntent(),
                offerDetails = offerDetails,
                action = action,
                withSound = withSound)
        backgroundNotificationService.showInboxNotification(
            notification = summaryNotification,
            channelId = "job_alerts",
            showSummary = true)
    }


    /**
     * The Disposable returned by subscribe is dropped. Nothing here can cancel the chain, so it
     * runs until it succeeds or errors.
     */
    @SuppressLint("CheckResult")
    fun showNotification(notificationContent: SingleOfferNotificationContent, notificationTransferObject: NotificationTransferObject) {
        Timber.d("Showing notification for alert: %s, thread: %s", notificationContent.getAlertId(), Thread.currentThread().toString())
        // The content intent is built once, before the chain, and both the success and error
        // branches reuse it.
        val pendingIntent = createContentIntent(notificationContent.getAlertId(), notificationContent.getListingServerId(), notificationTransferObject)

        // listingStep is the callable source, and its result passes through contentStep,
        // resultStep and actionStep in that order. An exception in any step skips the rest and
        // goes to the error callback.
        Single
            .fromCallable(stepFactory.listingStep(notificationContent.getListingServerId()))
            .map(stepFactory.contentStep())
            .map(stepFactory.resultStep())
            .map(stepFactory.actionStep())
            .subscribeOn(rxFactory.ioScheduler())
            .observeOn(rxFactory.mainThreadScheduler())
            .subscribe(
                { listing: ListingModel ->
                    Timber.d("Single offer notification success, thread: %s", Thread.currentThread().toString())
                    // The title falls back the same way as in postOfferNotification. This path
                    // always asks for the listing-notification action and for sound.
                    val title = notificationContent.getTitle() ?: applicationNameProvider.getApplicationName()
                    notifyListing(
                        messageTitle = title,
                        listing = listing,
                        alertId = notificationContent.getAlertId(),
                        pendingIntent = pendingIntent,
                        notificationTransferObject = notificationTransferObject,
                        showingListingNotification = true,
                        withSound = true)
                }, { throwable: Throwable ->
                    Timber.d("Single offer notification error: %s, thread: %s", throwable.localizedMessage, Thread.currentThread().toString())
                    // On any error the plain message notification is shown instead, so the alert
                    // still reaches the user.
                    postOfferNotification(notificationContent, pendingIntent)
                })
    }
}
