package repository

import pushnotification.NotificationTransferObject
import search.tracking.SearchTrackingInfo
import tracking.TrackingSource

/**
 * The app's tracking of what the user does (listings, searches, notifications, ...).
 */
interface EventTrackingRepository {

    fun trackListingSource(listingServerId: String, searchTrackingInfo: SearchTrackingInfo?, source: TrackingSource)

    fun trackNotificationTransfer(notificationTransferObject: NotificationTransferObject)
}
