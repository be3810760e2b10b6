package com.stepstone.feature.resultlist.presentation

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import res.R
import resultlist.ui.ResultListView

/**
 * The web (harmonized) list of job search results, injected through InstalledComponents.
 */
class HarmonizedResultListFragment : Hilt_HarmonizedResultListFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_harmonized_result_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.harmonized_result_list)!!.setContent {
            ResultListView(
                openJobDetails = { jobId -> TODO(jobId) },
                openJobAlertCreation = { },
                openLoginWall = { },
            )
        }
    }
}
