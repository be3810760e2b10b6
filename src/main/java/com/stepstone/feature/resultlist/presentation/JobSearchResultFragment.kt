package com.stepstone.feature.resultlist.presentation

import androidx.core.os.bundleOf
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import res.R

/**
 * The native list of job search results.
 */
class JobSearchResultFragment : SCFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_job_search_result

    companion object {
        fun newInstance(entryPoint: SCSearchResultsScreenEntryPoint) = JobSearchResultFragment().apply {
            arguments = bundleOf("entryPoint" to entryPoint)
        }
    }
}
