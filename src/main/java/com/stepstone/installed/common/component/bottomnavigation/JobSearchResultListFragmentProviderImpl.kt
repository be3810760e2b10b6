/*
 * Builds the job search result list fragment, asking the feature resolver at each call which of
 * two fragment types to create.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.resultlist.presentation.HarmonizedResultListFragment
import com.stepstone.feature.resultlist.presentation.JobSearchResultFragment

import fragmentprovider.JobSearchResultListFragmentProvider

import features.FeatureFlag

import features.FeatureResolver

import toothpick.InjectConstructor

@InjectConstructor
class JobSearchResultListFragmentProviderImpl(
    private val featureResolver: FeatureResolver
) : JobSearchResultListFragmentProvider {

    override fun createFragment(entryPoint: SCSearchResultsScreenEntryPoint): SCFragment {
        // The flag is checked on every call, not cached, so a flag change affects the next
        // fragment created. Only the legacy branch receives the entry point; the harmonized
        // fragment is built with no arguments.
        return if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_RESULT_LIST)) {
            HarmonizedResultListFragment()
        } else {
            JobSearchResultFragment.newInstance(entryPoint)
        }
    }
}
