package messaging

import com.google.firebase.messaging.RemoteMessage

/**
 * Handles one push message of the type it is made for.
 */
abstract class FirebaseMessageHandler(protected val message: RemoteMessage) {

    abstract fun handle()
}
