/*
 * Builds a dialog header by inflating sc_dialog_header into a vertical LinearLayout, then sets its
 * title and description from string resources.
 */
package com.stepstone.base.common.component.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import res.R

/**
 * A dialog's custom title: a title over a description.
 */
class SCDialogHeader(context: Context) : LinearLayout(context) {

    private val title: TextView
    private val description: TextView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.sc_dialog_header, this)
        // The layout must contain both views, or construction fails on the non-null assertion.
        title = findViewById(R.id.dialog_header_title)!!
        description = findViewById(R.id.dialog_header_description)!!
    }

    fun setTitle(titleRes: Int) = title.setText(titleRes)

    fun setDescription(descriptionRes: Int) = description.setText(descriptionRes)
}
