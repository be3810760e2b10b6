package model

/**
 * Whether a listing's content is the app's own (NATIVE) or comes from elsewhere.
 */
enum class ListingType {
    NATIVE, OTHER
}
