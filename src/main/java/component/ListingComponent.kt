package component

/** The listing header view under the name the smaller headers implement. */
typealias ListingComponent = listingcomponent.ListingComponent

/** The header configuration under the name the smaller headers take. */
typealias ListingComponentConfig = listingcomponent.ListingComponentConfig
