/*
 * Creates the My Jobs fragment through its factory method, forwarding the optional entry source
 * unchanged, null included.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment

import fragmentprovider.MyJobsFragmentProvider

import toothpick.InjectConstructor

@InjectConstructor
class SCMyJobsFragmentProviderImpl : MyJobsFragmentProvider {

    override fun createFragment(appEntrySource: String?): SCFragment {
        return SCMyJobsFragment.newInstance(appEntrySource)
    }

}
