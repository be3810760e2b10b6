/*
 * Tracker command that reports a file upload start as an analytics action with data: a fixed
 * started flag of "1" and the file type given at construction.
 */
package tracking.events

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class FileUploadStartedWithTypeEvent(
    application: Application,
    private val fileType: String
) : TrackerCommand(application) {
    override fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackActionWithData("File Upload Started", mutableMapOf(
            "file.uploadstarted" to "1",
            "file.type"          to fileType
        ))
    }
}
