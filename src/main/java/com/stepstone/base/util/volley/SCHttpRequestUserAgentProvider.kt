package com.stepstone.base.util.volley

import android.content.res.Resources
import com.stepstone.base.util.SCLocaleUtil
import java.util.Locale
import javax.inject.Inject
import repository.PreferencesRepository
import app.resourceids.AppResources

class SCHttpRequestUserAgentProvider @Inject constructor(
    private val localeUtil: SCLocaleUtil,
    private val resources: Resources,
    private val preferencesUtil: PreferencesRepository
) {

    fun createUserAgent(): String {
        val appNameWithoutSpaces = resources.getString(AppResources.settings_host_app_name)
        val appId = preferencesUtil.getAppId()
        // A blank app id leaves the bare version; otherwise it is joined with an underscore, e.g.
        // "235.0.0" and "abc" give "235.0.0_abc".
        val appVersion = "235.0.0".let { version ->
            when {
                appId.isBlank() -> version
                else -> "${version}_$appId"
            }
        }
        // The whole agent is lowercased with the device locale, so the app name and language code
        // come out lowercase too.
        return "ANDROID_$appNameWithoutSpaces/$appVersion/${localeUtil.getLanguageCode()}"
            .toLowerCase(Locale.getDefault())
    }
}
