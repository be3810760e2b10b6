/*
 * Inflates offer rows with the activity's layout inflater, then writes a listing's title, company
 * name and location into the row's three text views.
 */
package adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import model.JobListing
import res.R

/**
 * The offer rows of the result list: title, company and location.
 */
class OfferListContentItemFactory(private val activity: Activity) : ContentItemFactory {

    /**
     * Inflating with attachToRoot false leaves adding the row to the RecyclerView; the anonymous
     * holder adds nothing to the base class.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(activity.layoutInflater.inflate(R.layout.sc_list_item_offer, parent, false)) {}

    override fun bind(holder: RecyclerView.ViewHolder, listing: JobListing) {
        holder.itemView.text(R.id.sc_list_item_offer_title).text = listing.title
        holder.itemView.text(R.id.sc_list_item_offer_company).text = listing.companyName
        holder.itemView.text(R.id.sc_list_item_offer_location).text = listing.location
    }

    /**
     * The !! throws at bind time if a row's layout lacks one of the three ids.
     */
    private fun View.text(id: Int): TextView = findViewById(id)!!
}
