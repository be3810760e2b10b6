package com.stepstone.base.util.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.util.fcm.messagehandler.SCUnsupportedFirebaseMessageHandler
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil
import pushcontent.AlertNotificationContent
import pushcontent.SingleOfferNotificationContent
import pushnotification.NotificationTransferObject
import scope.ScopeUtils
import toothpick.ktp.delegate.inject

/**
 * Receives the app's push messages and hands each to the handler of its "type": a new offer of a
 * job alert ("singleOffer": alertId, listingId), several ("multipleOffers": alertId, offersCount),
 * anything else to the unsupported-message handler. A message may carry its "title" (else the app's
 * name is shown), its "message" and its "notificationId".
 */
class SCFirebaseMessagingService : FirebaseMessagingService() {

    private val singleOfferNotificationUtil: SCSingleOfferNotificationUtil by inject()

    private val multipleOffersNotificationUtil: SCMultipleOffersNotificationUtil by inject()

    override fun onCreate() {
        super.onCreate()
        ScopeUtils.inject(this, application)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val transferObject = NotificationTransferObject(data["notificationId"]?.toIntOrNull() ?: 0)
        when (data["type"]) {
            SINGLE_OFFER -> singleOfferNotificationUtil.showNotification(
                SingleOfferNotificationContent(data["title"], data["message"].orEmpty(), data["alertId"].orEmpty(), data["listingId"].orEmpty()),
                transferObject
            )
            MULTIPLE_OFFERS -> multipleOffersNotificationUtil.showNotification(
                AlertNotificationContent(data["title"], data["message"].orEmpty(), data["alertId"].orEmpty(), data["offersCount"]?.toIntOrNull() ?: 0),
                transferObject
            )
            else -> SCUnsupportedFirebaseMessageHandler(message).also { ScopeUtils.inject(it, application) }.handle()
        }
    }

    private companion object {
        const val SINGLE_OFFER = "singleOffer"
        const val MULTIPLE_OFFERS = "multipleOffers"
    }
}
