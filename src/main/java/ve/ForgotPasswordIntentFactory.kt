package ve

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.stepstone.cwjobs.R
import toothpick.InjectConstructor

/**
 * The site's page for a new password, offered to the browsers under the given title.
 */
@InjectConstructor
class ForgotPasswordIntentFactory {

    fun createIntent(context: Context, title: String): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.network_harmonize_url)).buildUpon().appendPath("forgotten-password").build()),
            title
        )
}
