/*
 * Reports a Firebase message that no other handler accepts: handle() folds the message ID, data
 * map and notification into an exception text and sends it to the tracker as an exception-tracking
 * event. Both injected fields must be set before handle() runs, or lateinit access throws.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.app.Application
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.ExceptionTrackingEvent
import messaging.FirebaseMessageHandler
import javax.inject.Inject

class SCUnsupportedFirebaseMessageHandler(remoteMessage: RemoteMessage): FirebaseMessageHandler(remoteMessage) {

    @Inject lateinit var application: Application
    @Inject lateinit var trackerManager: SCTrackerManager

    override fun handle() {
        val messageId = message.messageId
        val messageData = message.data
        val messageNotification = message.notification
        val exceptionMessage = "Unsupported FCM message. Message ID: $messageId, data: $messageData, notification: $messageNotification"
        val exception = UnsupportedMessageException(exceptionMessage)
        trackerManager.trackCommand(ExceptionTrackingEvent(application, exception))
    }

    /**
     * Only carries the message text into the tracking event; handle() creates it but never throws
     * it.
     */
    class UnsupportedMessageException(message: String): Exception(message)
}
