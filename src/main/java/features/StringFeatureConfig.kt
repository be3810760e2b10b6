package features

/**
 * A feature that carries a text value; its sources are read like those of [FeatureFlag].
 * The brand configures none yet.
 */
enum class StringFeatureConfig(
    val baseConfigId: Int?,
    val remoteConfigKey: String?,
    val debugKey: String?,
    val defaultValue: String
)
