package fragmentprovider

import com.stepstone.base.common.fragment.SCFragment

/**
 * Creates the Profile tab's fragment.
 */
interface ProfileFragmentProvider {

    fun createFragment(appEntrySource: String?): SCFragment
}
