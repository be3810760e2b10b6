package com.stepstone.base.util.theme

import android.app.Activity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import scope.ActivityScope
import toothpick.InjectConstructor

/**
 * Gives its activity the theme of the brand selected in the preferences ("selectedBrandTheme").
 */
@ActivityScope
@InjectConstructor
class SCThemeSwitcher(
    private val activity: Activity,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) {

    fun applyTheme() {
        activity.setTheme(BrandTheme.fromName(sharedPreferencesRepository.getString("selectedBrandTheme", "cwjobs")).themeResId)
    }
}
