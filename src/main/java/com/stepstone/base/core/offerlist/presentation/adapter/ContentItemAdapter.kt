/*
 * Holds listings in append-only order and hands row creation and binding to a factory that
 * subclasses supply. Every position has the default view type, so the factory makes one kind of
 * holder.
 */
package com.stepstone.base.core.offerlist.presentation.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.ContentItemFactory
import model.JobListing

/**
 * A list of listings whose rows its [ContentItemFactory] makes and fills; a tap on a row goes to
 * [onItemClick].
 */
abstract class ContentItemAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<JobListing>()

    /**
     * Lazy, so the subclass's createContentItemFactory runs after construction, once the
     * subclass's own fields are set.
     */
    private val contentItemFactory by lazy { createContentItemFactory() }

    /**
     * Read at tap time, so setting it after rows are bound still takes effect.
     */
    var onItemClick: ((JobListing) -> Unit)? = null

    fun getActivity(): Activity = activity

    protected abstract fun createContentItemFactory(): ContentItemFactory

    fun addItems(listings: List<JobListing>) {
        val start = items.size
        items.addAll(listings)
        // Inserts at the old size: 3 items plus 2 new ones gives notifyItemRangeInserted(3, 2).
        notifyItemRangeInserted(start, listings.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        contentItemFactory.createViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listing = items[position]
        contentItemFactory.bind(holder, listing)
        // The listener captures this binding's listing, so a recycled holder reports the listing
        // bound to it last.
        holder.itemView.setOnClickListener { onItemClick?.invoke(listing) }
    }
}
