package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.JobListing

/**
 * Makes a list's rows and fills them with a listing.
 */
interface ContentItemFactory {

    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun bind(holder: RecyclerView.ViewHolder, listing: JobListing)
}
