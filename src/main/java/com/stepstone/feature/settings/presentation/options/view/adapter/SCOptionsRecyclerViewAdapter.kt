/*
 * Turns each OptionItem into a bound OptionsViewHolder. Each row gets its localized label,
 * optionally with the signed-in user's email appended, a tinted icon, a top gap at section
 * boundaries, its position and its payload. Clicks from every holder go to the single listener
 * passed in.
 */
package com.stepstone.feature.settings.presentation.options.view.adapter

import android.app.Activity
import android.view.ViewGroup
import app.resources8.R
import com.stepstone.base.common.adapter.BaseAdapter
import com.stepstone.base.util.SCUserProvider
import scope.ScopeUtils
import model.UserData
import ni.DrawableUtils
import ru.OptionItem
import javax.inject.Inject

class SCOptionsRecyclerViewAdapter(
        private val activity: Activity,
        private val optionsItemOnClickListener: OptionsItemOnClickListener
) : BaseAdapter<OptionItem, OptionsViewHolder>(ArrayList<OptionItem>()) {

    init {
        ScopeUtils.bind(this, activity)
    }

    /**
     * Adds the outer segment gap only where a row's section is greater than the previous row's.
     * For example, sections 0, 0, 1 give none, none, gap. Row 0 never gets a gap.
     */
    private fun getItemTopOffset(optionItems: List<OptionItem>, position: Int): Int {
        val hasMargin = position != 0 && optionItems[position].section > optionItems[position - 1].section
        val marginResource = if (hasMargin) R.dimen.sc_space_outer_segment_vertical else R.dimen.sc_space_none
        return activity.resources.getDimensionPixelOffset(marginResource)
    }

    /**
     * Must be injected before any item with showsUserEmail is bound, because reading an unset
     * lateinit property throws.
     */
    @Inject protected lateinit var userProvider: SCUserProvider

    override fun onBindViewHolder(holder: OptionsViewHolder, position: Int) {
        val optionItem = getItem(position)
        if (optionItem.showsUserEmail) {
            val userData: UserData? = userProvider.userData
            holder.setTitle(activity.getString(optionItem.label) + " (" + userData?.email + ")")
        } else {
            holder.setTitle(activity.getString(optionItem.label))
        }

        DrawableUtils.getTintedDrawable(activity, optionItem.iconRes, R.color.brandDefaultIconColor, true)?.apply {
            holder.setTitleDrawable(this)
        }
        holder.setTopMargin(getItemTopOffset(items, position))
        holder.setPosition(position)
        holder.bindItem(optionItem.payload)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
        return OptionsViewHolder.create(parent, optionsItemOnClickListener)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).ordinal
}
