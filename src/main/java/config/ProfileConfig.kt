/*
 * Declares a single nullable integer setting, maxFileSizeMb, for implementations to supply.
 */
package config

interface ProfileConfig {
    val maxFileSizeMb: Int?
}
