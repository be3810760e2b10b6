package oi

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes a click on to onSafeClick only when the last one passed is at least
 * a second ago, so a double tap acts once.
 */
abstract class SafeClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSafeClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL_MS) return
        lastClickTime = now
        onSafeClick(v)
    }

    private companion object {
        const val MIN_CLICK_INTERVAL_MS = 1000L
    }
}
