/*
 * Each class reads its setting on every access rather than caching it, so a changed preference
 * shows on the next read; country and locale fall back to the device's default Locale when nothing
 * is stored.
 */
package com.stepstone.installed.harmonizedappadapters

import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.stepstone.base.localization.LocalizationRepository
import java.util.Locale
import toothpick.InjectConstructor

// The app's own settings, read for the harmonized features.

/**
 * Server addresses a tester set in the debug settings; null when unset.
 */
@InjectConstructor
class LegacyDebugSettingsRepository(private val sharedPreferences: SharedPreferences) {
    val apiUrl: String? get() = sharedPreferences.getString("debugApiUrl", null)
    val harmonizeUrl: String? get() = sharedPreferences.getString("debugHarmonizeUrl", null)
}

class LegacyUserSettingsRepository(private val sharedPreferences: SharedPreferences) {
    /**
     * For example, with no "countryCode" stored and a device locale of en-US, this gives "US".
     */
    val country: String get() = sharedPreferences.getString("countryCode", null) ?: Locale.getDefault().country
}

class LegacyLocalizationRepository(private val sharedPreferences: SharedPreferences) : LocalizationRepository {
    /**
     * The fallback is a BCP 47 tag such as "en-US" from toLanguageTag.
     */
    override val locale: String
        get() = sharedPreferences.getString("locale", null) ?: Locale.getDefault().toLanguageTag()
}

class LegacySystemInfoProvider(private val packageInfo: PackageInfo) {
    /**
     * Version name, a dot, then the long version code: name "5.2" with code 420 gives "5.2.420".
     */
    val appVersionWithBuild: String get() = "${packageInfo.versionName}.${PackageInfoCompat.getLongVersionCode(packageInfo)}"
    val osDetails: String get() = "Android ${Build.VERSION.RELEASE}; ${Build.MODEL}"
}
