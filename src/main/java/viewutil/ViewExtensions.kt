package viewutil

import android.view.View

/**
 * Runs the action on a tap of the view.
 */
fun View.setOnClickAction(action: () -> Unit) {
    setOnClickListener { action() }
}
