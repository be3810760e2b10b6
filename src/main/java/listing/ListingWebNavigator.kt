/*
 * Declares the parent of a ListingFilterView that opens a URL in a web view, flagged as internal
 * or as coming from an intent.
 */
package listing

import android.net.Uri
import mvp.ParentView

interface ListingWebNavigator : ParentView<ListingFilterView> {
    fun openWebView(url: Uri, isInternal: Boolean, isFromIntent: Boolean)
}
