/*
 * Tracker command that reports a confirmed legacy apply as an analytics action, sending the given
 * track data as a new mutable copy on each report.
 */
package tracking.events

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class LegacyApplyConfirmedEvent(
    application: Application,
    private val trackData: Map<String, String>
) : TrackerCommand(application) {
    override fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackActionWithData("Legacy TJ Apply Confirmed", trackData.toMutableMap())
    }
}
