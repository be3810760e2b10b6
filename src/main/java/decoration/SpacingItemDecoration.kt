/*
 * Adds the list spacing as a top gap to each item except the one at adapter position 0.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.cwjobs.R

/**
 * Puts the list spacing between items, none above the first.
 */
class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Read once, in pixels, when the decoration is built.
     */
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.sc_list_item_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed reports NO_POSITION (-1), so, like the first item, it gets no gap.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacing
    }
}
