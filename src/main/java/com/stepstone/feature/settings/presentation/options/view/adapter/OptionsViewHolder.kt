/*
 * Wraps one inflated options row. The factory inflates the row layout and builds the holder. The
 * adapter then feeds it title text, icon, top margin, position and an optional payload. A click on
 * the row container calls back the listener with the clicked view and the last position that was
 * set.
 */
package com.stepstone.feature.settings.presentation.options.view.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import ki.bindView
import app.resources8.R
import oi.SafeClickListener

open class OptionsViewHolder(
    itemView: View,
    private val optionsItemOnClickListener: OptionsItemOnClickListener
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Position reported on click. It stays 0 until setPosition is called and is overwritten on
     * every rebind, so a recycled holder reports its newest position.
     */
    private var position: Int = 0

    private val container: LinearLayout by bindView(R.id.sc_options_item_layout)

    private val titleView: TextView by bindView(R.id.sc_options_item_title)

    private val clickListener: SafeClickListener = object : SafeClickListener() {
        override fun onSafeClick(v: View) {
            this@OptionsViewHolder.onClick(v)
        }
    }

    init {
        ButterKnife.bind(this, itemView)
        // Only the container gets a listener, so row clicks reach onClick through clickListener
        // rather than through this class being registered as a listener itself.
        container.setOnClickListener(clickListener)
    }

    open fun bindItem(item: Any?) {
        // No-op by default; subclasses may bind extra item data.
    }

    fun setTitleDrawable(drawable: Drawable) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    fun setTitle(label: String) {
        titleView.text = label
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * Changes only the top margin: the other three margins are copied from the current params, and
     * the params are reassigned so the new value takes effect. The cast throws ClassCastException
     * unless the container's params are RecyclerView.LayoutParams, i.e. it is placed directly in
     * the RecyclerView.
     */
    fun setTopMargin(topMargin: Int) {
        val layoutParams = container.layoutParams
        val recyclerViewLayoutParams = layoutParams as RecyclerView.LayoutParams
        recyclerViewLayoutParams.setMargins(recyclerViewLayoutParams.leftMargin, topMargin, recyclerViewLayoutParams.rightMargin,
                recyclerViewLayoutParams.bottomMargin)
        container.layoutParams = recyclerViewLayoutParams
    }

    override fun onClick(view: View) {
        optionsItemOnClickListener.onOptionClicked(view, position)
    }

    companion object OptionsViewHolderFactory {

        fun create(parent: ViewGroup, optionsItemOnClickListener: OptionsItemOnClickListener): OptionsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate((R.layout.sc_options_recycler_view_item), parent, false)
            return OptionsViewHolder(view, optionsItemOnClickListener)
        }
    }
}
