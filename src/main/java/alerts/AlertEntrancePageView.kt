package alerts

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import res.R

/**
 * The page view of the alerts when the app was entered from outside (a notification, a link).
 */
class AlertEntrancePageView(application: Application, val appEntranceSource: String?) : TrackerCommand(application) {

    override fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) = adobeAnalyticsReporter.trackActionWithData(
        application.getString(R.string.alerts_entrance_event), mutableMapOf("app.entrance.source" to appEntranceSource.orEmpty())
    )
}
