package fragmentprovider

import com.stepstone.base.common.fragment.SCFragment

/**
 * Creates the Discover tab's fragment.
 */
interface DiscoverFragmentProvider {

    fun createFragment(appEntrySource: String?): SCFragment
}
