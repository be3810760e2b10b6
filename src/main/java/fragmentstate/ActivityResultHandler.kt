package fragmentstate

import android.content.Intent

/**
 * Takes the activity results its fragment receives; true when it handled one.
 */
interface ActivityResultHandler {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
