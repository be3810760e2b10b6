/*
 * Backs a RecyclerView adapter with a mutable list that subclasses read through items. setItems
 * replaces that list's contents in place.
 */
package com.stepstone.base.common.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of items.
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder>(protected val items: MutableList<T>) : RecyclerView.Adapter<VH>() {

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        // Every row is redrawn, since no finer change is reported.
        notifyDataSetChanged()
    }
}
