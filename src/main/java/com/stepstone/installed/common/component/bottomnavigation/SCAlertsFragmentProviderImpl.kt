/*
 * Creates the alerts list fragment and hands it the entry source through its arguments bundle.
 */
package com.stepstone.installed.common.component.bottomnavigation

import android.os.Bundle

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.alerts.screen.list.fragment.AlertListFragment

import fragmentprovider.AlertsFragmentProvider

import toothpick.InjectConstructor

@InjectConstructor
class SCAlertsFragmentProviderImpl : AlertsFragmentProvider {

    override fun createFragment(appEntranceSource: String?): SCFragment =
            AlertListFragment().apply {
                arguments = Bundle().apply {
                    // A null source is still stored under the key, so the bundle always contains
                    // the "appEntranceSource" entry, possibly with a null value.
                    putString("appEntranceSource", appEntranceSource)
                }
            }
}
