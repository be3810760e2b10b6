/*
 * Shows JobListing items as rows of sc_list_item_recommendation. replaceAll swaps the items and
 * redraws, and onBindViewHolder fills each row's three texts and wires its click to the listener
 * set through setRecommendationListener.
 */
package recommender

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.cwjobs.R
import listeners.RecommendationListener
import model.JobListing

/**
 * Recommended listings, one row each with title, company and location; a tap on a row goes to the
 * listener.
 */
class RecommendationAdapter(context: Context) : RecyclerView.Adapter<RecommendationAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var listener: RecommendationListener? = null
    /**
     * Typed as Any but cast to JobListing in onBindViewHolder, so anything else put here throws
     * ClassCastException when its row is bound.
     */
    val items = mutableListOf<Any>()

    fun setRecommendationListener(listener: RecommendationListener) {
        this.listener = listener
    }

    /**
     * Clears, refills and then redraws every row at once; an empty list leaves the adapter with no
     * rows.
     */
    fun replaceAll(listings: List<JobListing>) {
        items.clear()
        items.addAll(listings)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflater.inflate(R.layout.sc_list_item_recommendation, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listing = items[position] as JobListing
        holder.title.text = listing.title
        holder.company.text = listing.companyName
        holder.location.text = listing.location
        // The listener field is read at click time, so a listener set after binding still gets the
        // click. It receives the holder's current position (NO_POSITION, -1, once the row is
        // removed) and the position captured at bind time.
        holder.itemView.setOnClickListener { listener?.onItemClicked(holder.bindingAdapterPosition, position) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.recommendation_title)!!
        val company: TextView = view.findViewById<TextView>(R.id.recommendation_company)!!
        val location: TextView = view.findViewById<TextView>(R.id.recommendation_location)!!
    }
}
