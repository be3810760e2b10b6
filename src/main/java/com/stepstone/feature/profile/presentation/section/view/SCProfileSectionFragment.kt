package com.stepstone.feature.profile.presentation.section.view

import androidx.core.os.bundleOf
import com.stepstone.base.common.fragment.SCFragment
import res.R

/**
 * The profile tab of the home screen.
 */
class SCProfileSectionFragment : SCFragment() {

    override fun getLayoutResId(): Int = R.layout.sc_fragment_profile_section

    companion object {
        fun newInstance(appEntrySource: String?) = SCProfileSectionFragment().apply {
            arguments = bundleOf("appEntranceSource" to appEntrySource)
        }
    }
}
