package tracking

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand

/**
 * A page view: the tracked state's name, the site section it belongs to and extra tracking data.
 */
open class PageViewEvent(
    application: Application,
    val trackStateName: String,
    val siteSection: String,
    val trackData: Map<String, String>
) : TrackerCommand(application)
