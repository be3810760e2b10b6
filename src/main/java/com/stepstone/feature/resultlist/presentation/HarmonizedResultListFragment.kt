package com.stepstone.feature.resultlist.presentation

import res.R

/**
 * The web (harmonized) list of job search results, injected through InstalledComponents.
 */
class HarmonizedResultListFragment : Hilt_HarmonizedResultListFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_harmonized_result_list
}
