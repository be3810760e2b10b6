/*
 * Builds a Snackbar on the activity's content view from the message's text resource and duration,
 * adds an action, callback and anchor when given, and shows it at once. showMessage is the short
 * form with no listener, callback or anchor. Each call makes a new Snackbar, so messages shown in
 * a row queue one after another.
 */
package com.stepstone.base.util.message

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import scope.ActivityScope
import toothpick.InjectConstructor

/**
 * Shows messages as snackbars over its activity's content.
 */
@ActivityScope
@InjectConstructor
class SCNotificationUtil(private val activity: Activity) {

    /**
     * [actionMessageResource] 0 shows the message without an action.
     */
    fun showMessage(message: Message, actionMessageResource: Int) {
        // No listener is passed here, so the action, if there is one, runs no code of its own.
        showSnackbar(message, actionMessageResource)
    }

    fun showSnackbar(
        message: Message,
        actionMessageResource: Int,
        actionClickListener: ((View) -> Unit)? = null,
        snackCallback: BaseTransientBottomBar.BaseCallback<Snackbar>? = null,
        anchorView: View? = null
    ) {
        // requireViewById throws if the content view cannot be found, so this must be called once
        // the activity has its layout.
        val snackbar = Snackbar.make(ActivityCompat.requireViewById<View>(activity, android.R.id.content), message.textRes, message.duration)
        // The lambda wraps the listener, so the action button still shows when no listener is
        // given.
        if (actionMessageResource != 0) snackbar.setAction(actionMessageResource) { actionClickListener?.invoke(it) }
        snackCallback?.let { snackbar.addCallback(it) }
        anchorView?.let { snackbar.setAnchorView(it) }
        snackbar.show()
    }
}
