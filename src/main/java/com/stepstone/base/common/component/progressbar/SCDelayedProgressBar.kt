package com.stepstone.base.common.component.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/**
 * A progress bar that appears only when it is still wanted after a short delay, so quick tasks
 * do not flash it.
 */
class SCDelayedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    private val showRunnable = Runnable { super.setVisibility(View.VISIBLE) }

    override fun setVisibility(visibility: Int) {
        removeCallbacks(showRunnable)
        if (visibility == View.VISIBLE) {
            postDelayed(showRunnable, SHOW_DELAY_MS)
        } else {
            super.setVisibility(visibility)
        }
    }

    fun hide() {
        setVisibility(View.GONE)
    }

    private companion object {
        const val SHOW_DELAY_MS = 500L
    }
}
