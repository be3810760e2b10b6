/*
 * Creates the discover screen fragment, passing the optional entry source straight to its factory
 * method with no mapping.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.discover.presentation.view.DiscoverFragment

import fragmentprovider.DiscoverFragmentProvider

import toothpick.InjectConstructor

@InjectConstructor
class SCDiscoverFragmentProviderImpl : DiscoverFragmentProvider {

    /**
     * Null is accepted and forwarded as is.
     */
    override fun createFragment(appEntrySource: String?): SCFragment {
        return DiscoverFragment.newInstance(appEntrySource)
    }

}
