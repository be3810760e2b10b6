package com.stepstone.base.screen.listing.component.applynow.config

import android.app.Application
import com.stepstone.cwjobs.R
import model.ApplyType
import toothpick.InjectConstructor
import ui.ApplyStatus

/**
 * How the apply button looks for an apply type: a listing without one cannot be applied to, and
 * applies on another site carry the external icon.
 */
@InjectConstructor
class ApplyButtonConfig(private val application: Application) {

    fun getDefaultApplyText(): String = application.getString(R.string.listing_apply_now)

    fun getIconRes(applyType: ApplyType?): Int =
        if (applyType == ApplyType.EXTERNAL) R.drawable.ic_apply_external else 0

    fun isApplyEnabled(applyType: ApplyType?): Boolean = applyType != null

    fun resolveEnabled(enabled: Boolean): Boolean = enabled

    fun buildApplyStatus(jobOfferTitle: String?, applyType: ApplyType?, source: String?, text: String, iconRes: Int): ApplyStatus =
        ApplyStatus(text = text, iconRes = iconRes, result = null)
}
