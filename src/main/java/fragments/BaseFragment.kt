package fragments

import persistence.Tracking

/**
 * The base of the harmonized features' fragments, injected through InstalledComponents.
 */
abstract class BaseFragment : Hilt_BaseFragment() {

    @JvmField
    var trackingRepository: Tracking? = null
}
