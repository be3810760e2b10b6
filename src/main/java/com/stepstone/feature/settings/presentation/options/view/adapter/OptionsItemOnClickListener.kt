package com.stepstone.feature.settings.presentation.options.view.adapter

import android.view.View

/**
 * Told which option of the list was clicked.
 */
interface OptionsItemOnClickListener {

    fun onOptionClicked(view: View, position: Int)
}
