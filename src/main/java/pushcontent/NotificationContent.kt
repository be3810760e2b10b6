package pushcontent

/**
 * What a push message says: its title (none means the app's name), its text and the job alert it
 * was sent for.
 */
open class NotificationContent(
    private val title: String?,
    private val message: String,
    private val alertId: String
) {
    fun getTitle(): String? = title

    fun getMessage(): String = message

    fun getAlertId(): String = alertId
}

/**
 * A push about one new offer of an alert.
 */
class SingleOfferNotificationContent(
    title: String?,
    message: String,
    alertId: String,
    private val listingServerId: String
) : NotificationContent(title, message, alertId) {
    fun getListingServerId(): String = listingServerId
}

/**
 * A push about several new offers of an alert.
 */
class AlertNotificationContent(
    title: String?,
    message: String,
    alertId: String,
    private val offersCount: Int
) : NotificationContent(title, message, alertId) {
    fun getOffersCount(): Int = offersCount
}
