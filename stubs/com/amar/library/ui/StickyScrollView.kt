/*
 * Stand-in for StickyScrollView (com.amar.library), which no registry that this build reaches
 * serves: a NestedScrollView whose header view, once scrolled to the top, stays there while the
 * rest scrolls under it.
 */
package com.amar.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class StickyScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    private var headerViewId = View.NO_ID

    fun setHeaderView(id: Int) {
        headerViewId = id
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        val header = findViewById<View>(headerViewId) ?: return
        // The header's top within the scrolled content is its top plus the tops of its parents up to the content.
        var headerTop = header.top
        var parent = header.parent as? View
        while (parent != null && parent.parent !== this) {
            headerTop += parent.top
            parent = parent.parent as? View
        }
        header.translationY = (top - headerTop).coerceAtLeast(0).toFloat()
    }
}
