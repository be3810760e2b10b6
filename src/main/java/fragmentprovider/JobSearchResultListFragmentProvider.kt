package fragmentprovider

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment

/**
 * Creates the list of job search results for an entry point.
 */
interface JobSearchResultListFragmentProvider {

    fun createFragment(entryPoint: SCSearchResultsScreenEntryPoint): SCFragment
}
