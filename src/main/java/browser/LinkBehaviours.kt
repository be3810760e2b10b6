package browser

import android.net.Uri
import android.webkit.WebView

/**
 * One way of handling a link that a page opens.
 */
interface LinkBehaviour {
    fun canHandle(url: String): Boolean

    fun handle(view: WebView, url: String)
}

class LinkBehaviourManager {

    private val behaviours = mutableListOf<LinkBehaviour>()

    fun addBehaviour(behaviour: LinkBehaviour) {
        behaviours.add(behaviour)
    }

    fun canHandle(url: String): Boolean = behaviours.any { it.canHandle(url) }

    /**
     * The first behaviour added that can handle the link gets it.
     */
    fun handle(view: WebView, url: String) {
        behaviours.first { it.canHandle(url) }.handle(view, url)
    }
}

/**
 * Web links are compared with the page shown: a link to another host leaves for the browser, one
 * on the same host loads in the view.
 */
class ExternalLinkBehaviour(private val openExternalUrl: (Uri) -> Unit) : LinkBehaviour {

    override fun canHandle(url: String): Boolean = Uri.parse(url).scheme in listOf("http", "https")

    override fun handle(view: WebView, url: String) {
        val uri = Uri.parse(url)
        if (uri.host == view.url?.let { Uri.parse(it).host }) {
            view.loadUrl(url)
        } else {
            openExternalUrl(uri)
        }
    }
}
