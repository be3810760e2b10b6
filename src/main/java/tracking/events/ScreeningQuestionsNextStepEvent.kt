/*
 * Tracker command reporting one analytics action, with no extra data, when the screening questions
 * move to their next step.
 */
package tracking.events

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class ScreeningQuestionsNextStepEvent(application: Application) : TrackerCommand(application) {
    override fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        adobeAnalyticsReporter.trackAction("Screening Questions - Next Step")
}
