package intent

import android.content.Context
import android.content.Intent
import app.search.SearchType
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import navigation.SearchResultScreenIntentFactory
import pushnotification.NotificationTransferObject
import toothpick.InjectConstructor

/**
 * The results of a job alert, as a push about several of its new offers opens them: the results
 * screen gets the offers count and the push, whose opening it tracks.
 */
@InjectConstructor
class AlertResultsIntentFactory(private val searchResultScreenIntentFactory: SearchResultScreenIntentFactory) {

    /**
     * The search source names where the results were opened from; the results screen does not read it.
     */
    fun createIntent(
        context: Context,
        alertId: String,
        offersCount: Int,
        notificationTransferObject: NotificationTransferObject,
        searchSource: String
    ): Intent = searchResultScreenIntentFactory
        .createIntent(context, alertId, SearchType.ALERT, SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification)
        .putExtra("offersCount", offersCount)
        .putExtra("notificationTransferObject", notificationTransferObject)
}
