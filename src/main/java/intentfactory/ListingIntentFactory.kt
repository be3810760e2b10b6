package intentfactory

/**
 * The listing screen's intents under the name the job link navigator uses.
 */
typealias ListingIntentFactory = ListingScreenIntentFactory
