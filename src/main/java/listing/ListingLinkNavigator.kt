package listing

import android.net.Uri
import mvp.ParentView

/**
 * Parent of a ListingScreenNavigator. openUris always receives both URIs, and neither is nullable.
 */
interface ListingLinkNavigator : ParentView<ListingScreenNavigator> {
    fun openUris(linkUri: Uri, webLinkUri: Uri)
}
