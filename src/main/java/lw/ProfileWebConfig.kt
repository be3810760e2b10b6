package lw

import android.net.Uri

/**
 * The profile page's address and the cookies it is opened with.
 */
class ProfileWebConfig(uri: Uri, cookies: List<String>) {
    val url: Uri = uri
    val headers: List<String> = cookies
}
