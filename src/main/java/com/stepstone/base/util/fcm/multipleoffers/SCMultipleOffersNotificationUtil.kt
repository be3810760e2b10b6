/*
 * Shows a job-alert push notification, either as a single big-text notification or as an inbox
 * notification that lists offer titles. showNotification first builds one content PendingIntent
 * that opens the home screen and then the alert results. If the multiple-offers config is off, it
 * shows the single form at once. Otherwise it loads the alert and its offers on the I/O scheduler
 * and turns up to offersCount titled offers into highlighted labels. It then shows the inbox form
 * on the main thread, or the single form if any step fails.
 */
package com.stepstone.base.util.fcm.multipleoffers

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import appnaming.ApplicationApkNamingProvider
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import repository.ConfigRepository
import intent.AlertResultsIntentFactory
import intentfactory.HomeIntentFactory
import services.BackgroundNotificationService
import pushcontent.AlertNotificationContent
import pushcontent.NotificationContent
import pushnotification.NotificationTransferObject
import timber.log.Timber
import toothpick.InjectConstructor
import javax.inject.Singleton

@Singleton

@InjectConstructor
class SCMultipleOffersNotificationUtil(
        private val application: Application,
        private val stepFactory: SCMultipleOffersNotificationUtilStepFactory,
        private val alertResultsIntentFactory: AlertResultsIntentFactory,
        private val backgroundNotificationService: BackgroundNotificationService,
        private val multipleOffersNotificationObjectsProvider: SCMultipleOffersNotificationObjectsProvider,
        private val configRepository: ConfigRepository,
        private val rxFactory: SCRxFactory,
        private val alertMapper: SCAlertMapper,
        private val homeIntentFactory: HomeIntentFactory,
        private val applicationApkRelatedNamingProvider: ApplicationApkNamingProvider
) {

    /**
     * The back stack puts the home screen first and the alert results screen, with its parent
     * stack, on top, so going back from results leads home. The notification service returns the
     * PendingIntent keyed by the alert ID. "MobileAppNotificationMultiple" is passed even when the
     * single form is shown later.
     */
    private fun createContentIntent(alertId: String, offersCount: Int, notificationTransferObject: NotificationTransferObject): PendingIntent {
        val taskStackBuilder = TaskStackBuilder
                .create(application)
                .apply {
            addNextIntent(homeIntentFactory.createIntent(application))
            addNextIntentWithParentStack(alertResultsIntentFactory.createIntent(application,
                    alertId,
                    offersCount,
                    notificationTransferObject,
                    "MobileAppNotificationMultiple"))
        }
        return backgroundNotificationService.getPendingIntent(alertId, taskStackBuilder)
    }

    private fun showSingleNotification(content: NotificationContent, contentIntent: PendingIntent) {
        // A null title falls back to the application name.
        val title = content.getTitle() ?: applicationApkRelatedNamingProvider.getApplicationName()
        val notification = multipleOffersNotificationObjectsProvider.buildNotification(title,
                content.getMessage(),
                content.getAlertId(),
                contentIntent,
                backgroundNotificationService.getHomePendingIntent())
        // Posted on the "job_alerts" channel, with the home PendingIntent as the summary intent.
        backgroundNotificationService.showBigTextNotification(notification, "job_alerts", true)
    }

    private fun showMultipleOffersNotification(content: NotificationContent, contentIntent: PendingIntent, labels: List<CharSequence>) {
        // Uses the same title fallback as the single form; the alert message goes in last, and the
        // provider places it in the inbox notification's fourth slot.
        val title = content.getTitle() ?: applicationApkRelatedNamingProvider.getApplicationName()
        val bigNotification = multipleOffersNotificationObjectsProvider.buildMultipleOffersNotification(title,
                content.getAlertId(),
                contentIntent,
                backgroundNotificationService.getHomePendingIntent(),
                labels,
                content.getMessage())
        backgroundNotificationService.showInboxNotification(bigNotification, "job_alerts", true)
    }

    /**
     * The returned Disposable is discarded, so the subscription is never cancelled from here.
     */
    @SuppressLint("CheckResult")
    fun showNotification(notificationContent: AlertNotificationContent, notificationDTO: NotificationTransferObject) {
        Timber.d("Showing notification for alert: %s in  thread: %s", notificationContent.getAlertId(), Thread.currentThread().toString())
        // Built once before the config check and shared by the disabled path, the success path and
        // the fallback path.
        val contentIntent = createContentIntent(notificationContent.getAlertId(), notificationContent.getOffersCount(), notificationDTO)

        if (!configRepository.isMultipleOffersNotificationEnabled()) {
            showSingleNotification(notificationContent, contentIntent)
            return
        }

        // Loads the alert, fetches its offers and emits them one by one
        val offers =
                Observable.fromCallable(stepFactory.createAlertStep(notificationContent.getAlertId()))
                        .map { alertMapper.toAlertApi(it) }
                        .map { stepFactory.createOffersStep(it).call() }.flatMapIterable { it }

        // Offers with a null or empty title are dropped before take(), so the limit counts titled
        // offers only. For example, offersCount 3 with titles A, "", B, C, D yields labels for A,
        // B and C. That filter is what backs the !! below. toList() waits for completion, and an
        // empty list, such as from offersCount 0, becomes an error so the fallback runs.
        offers
                .filter { offer -> !offer.title.isNullOrEmpty() }
                .take(notificationContent.getOffersCount().toLong())
                .map<CharSequence> { backgroundNotificationService.formatHighlightedTitle(it.title!!, it.companyName) }
                .toList()
                .map { if (it.isEmpty()) throw IllegalStateException("Labels should not be empty") else it }
                .subscribeOn(rxFactory.ioScheduler())
                .observeOn(rxFactory.mainThreadScheduler())
                .subscribe({ offers: List<CharSequence> ->
            Timber.d("Multiple offers notification success, thread: %s", Thread.currentThread().toString())
            showMultipleOffersNotification(notificationContent, contentIntent, offers)

        }, { throwable: Throwable ->
            Timber.d("Multiple offers notification error: %s, thread: %s", throwable.localizedMessage, Thread.currentThread().toString())
            // Any failure in loading the alert, mapping it, fetching offers or the empty-label
            // check ends here, so the user still gets the single notification.
            showSingleNotification(notificationContent, contentIntent)

        })
    }

}
