package com.stepstone.installed.di

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.feature.resultlist.presentation.JobSearchResultFragment
import fragmentprovider.JobSearchResultListFragmentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick

/** The application scope's providers, and the entry points they pass on. */
@RunWith(RobolectricTestRunner::class)
class SCApplicationModuleTest {

    @Test
    fun resultListFollowsTheBrandFeatureFlag() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val provider = Toothpick.openScope(app).getInstance(JobSearchResultListFragmentProvider::class.java)
        assertTrue(provider.createFragment(SCSearchResultsScreenEntryPoint.PlainSearch) is JobSearchResultFragment)
    }

    @Test
    fun entryPointsSurviveParcelling() {
        fun roundTrip(entryPoint: SCScreenEntryPoint): SCScreenEntryPoint? {
            val parcel = Parcel.obtain()
            Bundle().apply { putParcelable("entryPoint", entryPoint) }.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            return Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }.getParcelable("entryPoint")
        }
        assertSame(SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification, roundTrip(SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification))
        val custom = roundTrip(SCSearchResultsScreenEntryPoint.SearchWithCustomEntrySource("widget")) as SCSearchResultsScreenEntryPoint.SearchWithCustomEntrySource
        assertEquals("widget", custom.source)
    }
}
