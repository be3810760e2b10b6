/*
 * Plain holders, each carrying the activity it came from; the result events also carry the request
 * code and the returned data or permission grants.
 */
package events

import android.app.Activity
import android.content.Intent

/** Lifecycle events an SCActivity posts on the app's event bus. */
class ActivityDestroyEvent(val activity: Activity)

class ActivityPauseEvent(val activity: Activity)

class ActivityResumeEvent(val activity: Activity)

class ActivityRestartEvent(val activity: Activity)

class ActivityResultEvent(val activity: Activity, val requestCode: Int, val resultCode: Int, val data: Intent?)

/**
 * The permissions and grantResults arrays match up by index.
 */
class ActivityPermissionsResultEvent(
    val activity: Activity,
    val requestCode: Int,
    val permissions: Array<String>,
    val grantResults: IntArray
)
