package un

enum class HarmonizedTokenType {
    HARMONIZED_AUTHORIZATION,
    HARMONIZED_REFRESH,
    LEGACY_AUTHORIZATION,
    LEGACY_REFRESH
}

/**
 * An authorization token with its expiry in epoch milliseconds.
 */
data class HarmonizedToken(val type: HarmonizedTokenType, val value: String, val expiring: Long)
