package tracking

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * A page view: the tracked state's name, the site section it belongs to and extra tracking data.
 */
open class PageViewEvent(
    application: Application,
    val trackStateName: String,
    val siteSection: String,
    val trackData: Map<String, String>
) : TrackerCommand(application) {

    /**
     * The page view is Adobe's state, with the site section in its data.
     */
    override fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        adobeAnalyticsReporter.trackState(trackStateName, trackData + ("site.section" to siteSection))
}
