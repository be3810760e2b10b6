package com.stepstone.base.data.service

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.feature.resultlist.presentation.HarmonizedResultListFragment
import com.stepstone.feature.resultlist.presentation.JobSearchResultFragment
import fragmentprovider.JobSearchResultListFragmentProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scope.ScopeUtils

/** J33: a feature's debug override, stored under its debug key, wins over the brand config. */
@RunWith(RobolectricTestRunner::class)
class FeatureDebugOverrideTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun resultListWithOverride(enabled: Boolean) = run {
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putBoolean("debug_feature_harmonized_result_list", enabled).commit()
        ScopeUtils.getInstance(JobSearchResultListFragmentProvider::class.java).createFragment(SCSearchResultsScreenEntryPoint.PlainSearch)
    }

    @Test
    fun theDebugOverrideChoosesTheResultList() {
        assertTrue(resultListWithOverride(true) is HarmonizedResultListFragment)
        assertTrue(resultListWithOverride(false) is JobSearchResultFragment)
    }
}
