package fragmentprovider

import com.stepstone.base.common.fragment.SCFragment

/**
 * Creates the SearchResultList tab's fragment.
 */
interface SearchResultListFragmentProvider {

    fun createFragment(appEntrySource: String?): SCFragment
}
