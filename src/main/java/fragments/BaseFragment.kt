package fragments

import com.stepstone.base.util.fragment.SCFragmentUtil
import persistence.Tracking

/**
 * The base of the harmonized features' fragments, injected through InstalledComponents.
 */
abstract class BaseFragment : Hilt_BaseFragment() {

    @JvmField
    var trackingRepository: Tracking? = null

    @JvmField
    var fragmentUtil: SCFragmentUtil? = null
}
