package listing

import android.net.Uri
import mvp.ParentView

/**
 * Parent of a ListingScreenNavigator. openUris receives the link and, when it has one, the address it redirects to.
 */
interface ListingLinkNavigator : ParentView<ListingScreenNavigator> {
    fun openUris(linkUri: Uri, webLinkUri: Uri?)
}
