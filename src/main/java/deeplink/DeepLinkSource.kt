package deeplink

/**
 * How a link reached the app: by the app's own scheme, or as a web link.
 */
enum class DeepLinkSource {
    FROM_SCHEMA,
    FROM_WEB
}
