package config

/**
 * The host of the harmonized web pages (apply, profile, result list).
 */
class HostConfig(val harmonizeHost: Host) {
    class Host(val protocol: String, val host: String)
}
