package applyflow

import android.net.Uri

/**
 * The events the harmonized apply page posts to the app.
 */
enum class ApplyEvent(val eventName: String) {
    FLOW_STARTED("flowStarted"),
    FLOW_ENDED("flowEnded"),
    FLOW_RETURNED_ERROR("flowReturnedError")
}

class ApplyInfo(val applicationType: String?, val applicationMethod: String?)

/**
 * The apply page's address and the cookies it is opened with.
 */
class ApplyWebConfig(uri: Uri, cookies: List<String>) {
    val url: Uri = uri
    val headers: List<String> = cookies
}
