package com.stepstone.feature.resultlist.presentation


/**
 * The harmonized result list, shown in the results tab when the feature flag is on.
 */
class HarmonizedResultListFragment : Hilt_HarmonizedResultListFragment()
