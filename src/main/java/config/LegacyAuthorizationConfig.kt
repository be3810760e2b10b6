package config

/**
 * The client identity the legacy authorization endpoints expect.
 */
class LegacyAuthorizationConfig(val clientId: String)
