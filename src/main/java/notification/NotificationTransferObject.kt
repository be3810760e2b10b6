package notification

/** A push's hand-over under the name the listing screen's presenter uses. */
typealias NotificationTransferObject = pushnotification.NotificationTransferObject
