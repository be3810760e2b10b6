/*
 * Creates the search screen fragment, forwarding the optional entry source unchanged to its
 * factory method, null included.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.screen.search.fragment.SCSearchFragment

import fragmentprovider.SearchFragmentProvider

import toothpick.InjectConstructor

@InjectConstructor
class SCSearchFragmentProviderImpl : SearchFragmentProvider {

    override fun createFragment(appEntrySource: String?): SCFragment {
        return SCSearchFragment.newInstance(appEntrySource)
    }

}
