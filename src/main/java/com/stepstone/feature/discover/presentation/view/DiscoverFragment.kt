package com.stepstone.feature.discover.presentation.view

import androidx.core.os.bundleOf
import com.stepstone.base.common.fragment.SCFragment
import res.R

/**
 * The discover tab of the home screen.
 */
class DiscoverFragment : SCFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_discover

    companion object {
        fun newInstance(appEntrySource: String?) = DiscoverFragment().apply {
            arguments = bundleOf("appEntranceSource" to appEntrySource)
        }
    }
}
