package fragmentprovider

import com.stepstone.base.common.fragment.SCFragment

/**
 * Creates the MyJobs tab's fragment.
 */
interface MyJobsFragmentProvider {

    fun createFragment(appEntrySource: String?): SCFragment
}
