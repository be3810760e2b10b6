package fragmentprovider

import com.stepstone.base.common.fragment.SCFragment

/**
 * Creates the Alerts tab's fragment.
 */
interface AlertsFragmentProvider {

    fun createFragment(appEntranceSource: String?): SCFragment
}
