package model

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

/**
 * What a job link opened in the app leads to.
 */
sealed class DeepLinkAction {

    /** The listing, found under the link's tracking code. */
    class Listing(val listingId: String, val entryPoint: SCListingScreenEntryPoint, val trackingCode: String) : DeepLinkAction()

    /** A one-click apply to the listing for the user. */
    class Apply(val listingId: String, val entryPoint: SCListingScreenEntryPoint, val trackingCode: String, val userId: String) : DeepLinkAction()

    /** The link's site belongs to another country than the user's (none: no change is needed). */
    class CountryChange(val countryCode: String, val entryPoint: SCListingScreenEntryPoint) : DeepLinkAction()

    /** A page of the brand's site the app leaves to the browser. */
    object Excluded : DeepLinkAction()

    /** A link the app does not know. */
    object Unsupported : DeepLinkAction()
}
