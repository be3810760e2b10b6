package features

import app.res2.BuildConfig

/**
 * Debug overrides of features (SCDebugPreferencesUtil) count only on debug builds.
 */
object FeatureDebugConfig {

    val OVERRIDES_DISABLED = !BuildConfig.DEBUG
}
