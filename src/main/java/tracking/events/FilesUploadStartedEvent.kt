/*
 * Tracker command reporting one analytics action for started file uploads; unlike the typed
 * variant, it sends no file type.
 */
package tracking.events

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class FilesUploadStartedEvent(application: Application) : TrackerCommand(application) {
    override fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        adobeAnalyticsReporter.trackAction("Files Upload Started")
}
