package com.stepstone.base.screen.search.fragment

import androidx.core.os.bundleOf
import com.stepstone.base.common.fragment.SCFragment
import res.R

/**
 * The search tab of the home screen.
 */
class SCSearchFragment : SCFragment() {

    override fun getLayoutResId(): Int = R.layout.sc_fragment_search

    companion object {
        fun newInstance(appEntrySource: String?) = SCSearchFragment().apply {
            arguments = bundleOf("appEntranceSource" to appEntrySource)
        }
    }
}
