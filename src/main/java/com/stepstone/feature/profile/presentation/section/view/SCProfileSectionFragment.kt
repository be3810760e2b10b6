package com.stepstone.feature.profile.presentation.section.view

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import app.profile.ProfileView
import com.stepstone.base.common.fragment.SCFragment
import features.FeatureFlag
import features.FeatureResolver
import javax.inject.Inject
import res.R

/**
 * The profile tab of the home screen.
 */
class SCProfileSectionFragment : SCFragment() {

    @Inject
    lateinit var featureResolver: FeatureResolver

    override fun getLayoutResId(): Int = R.layout.sc_fragment_profile_section

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the harmonized profile on, the tab shows the profile's web page.
        if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_PROFILE)) {
            view.findViewById<ComposeView>(R.id.profile_section_harmonized)!!.setContent { ProfileView() }
        }
    }

    companion object {
        fun newInstance(appEntrySource: String?) = SCProfileSectionFragment().apply {
            arguments = bundleOf("appEntranceSource" to appEntrySource)
        }
    }
}
