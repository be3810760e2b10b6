package com.stepstone.base.util.theme

import androidx.annotation.StyleRes
import res.R

/**
 * The app's brands with their themes, chosen by name ("selectedBrandTheme"); an unknown name gives
 * the app's own brand.
 */
enum class BrandTheme(val brandName: String, @StyleRes val themeResId: Int) {
    CWJOBS("cwjobs", R.style.Theme_CWJobs);

    companion object {
        fun fromName(name: String): BrandTheme = values().firstOrNull { it.brandName == name } ?: CWJOBS
    }
}
