package com.stepstone.base.common.intentfactory

import android.content.Intent
import toothpick.InjectConstructor

/**
 * Intents that open a company's hub page in the browser.
 */
@InjectConstructor
class SCCompanyHubIntentFactory {

    fun create(companyId: Long): Intent = Intent(Intent.ACTION_VIEW).putExtra(EXTRA_COMPANY_ID, companyId)

    private companion object {
        const val EXTRA_COMPANY_ID = "companyId"
    }
}
