package com.stepstone.feature.myjobs.presentation.view

import androidx.core.os.bundleOf
import com.stepstone.base.common.fragment.SCFragment
import res.R

/**
 * The my jobs tab of the home screen.
 */
class SCMyJobsFragment : SCFragment() {

    override fun getLayoutResId(): Int = R.layout.sc_fragment_my_jobs

    companion object {
        fun newInstance(appEntrySource: String?) = SCMyJobsFragment().apply {
            arguments = bundleOf("appEntranceSource" to appEntrySource)
        }
    }
}
