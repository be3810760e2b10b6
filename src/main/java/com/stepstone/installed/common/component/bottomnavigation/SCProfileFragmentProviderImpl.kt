/*
 * Creates the profile section fragment from the entry source. Its empty constructor uses
 * javax.inject's @Inject instead of Toothpick's @InjectConstructor.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.profile.presentation.section.view.SCProfileSectionFragment

import fragmentprovider.ProfileFragmentProvider

import javax.inject.Inject

class SCProfileFragmentProviderImpl @Inject constructor(
) : ProfileFragmentProvider {

    override fun createFragment(appEntrySource: String?): SCFragment =
        SCProfileSectionFragment.newInstance(appEntrySource)

}
