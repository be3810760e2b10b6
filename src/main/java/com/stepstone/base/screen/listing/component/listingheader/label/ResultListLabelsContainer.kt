/*
 * Holds a listing's label strings and shows one inflated chip per label. setupLabels replaces both
 * the list and the chips, clearLabels empties both, and hasLabel reads the list.
 */
package com.stepstone.base.screen.listing.component.listingheader.label

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.stepstone.base.R

/**
 * A listing's labels ("EASY_APPLY", "NEW", ...), one small chip each in a row; hidden without any.
 */
class ResultListLabelsContainer(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * hasLabel answers from these raw strings, underscores included.
     */
    private val labels = mutableListOf<String>()

    fun setupLabels(labels: List<String>, parent: View) {
        clearLabels()
        this.labels += labels
        // Each inflate appends a chip as the last child, which then gets the label with spaces for
        // underscores.
        labels.forEach { label ->
            View.inflate(context, R.layout.sc_listing_label, this)
            (getChildAt(childCount - 1) as TextView).text = label.replace('_', ' ')
        }
        // An empty list leaves the row GONE, as clearLabels already set it.
        visibility = if (labels.isEmpty()) GONE else VISIBLE
    }

    fun clearLabels() {
        labels.clear()
        removeAllViews()
        visibility = GONE
    }

    fun hasLabel(label: String): Boolean = label in labels
}
