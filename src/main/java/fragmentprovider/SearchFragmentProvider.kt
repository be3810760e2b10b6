package fragmentprovider

import com.stepstone.base.common.fragment.SCFragment

/**
 * Creates the Search tab's fragment.
 */
interface SearchFragmentProvider {

    fun createFragment(appEntrySource: String?): SCFragment
}
