package alerts

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand

/**
 * The page view of the alerts when the app was entered from outside (a notification, a link).
 */
class AlertEntrancePageView(application: Application, val appEntranceSource: String?) : TrackerCommand(application)
