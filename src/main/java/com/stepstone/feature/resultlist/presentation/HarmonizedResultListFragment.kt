package com.stepstone.feature.resultlist.presentation

import com.stepstone.base.common.fragment.SCFragment
import res.R

/**
 * The web (harmonized) list of job search results. Its Hilt injection comes with the Hilt side.
 */
class HarmonizedResultListFragment : SCFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_harmonized_result_list
}
