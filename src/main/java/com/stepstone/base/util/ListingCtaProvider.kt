package com.stepstone.base.util

import android.app.Application
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.cwjobs.R
import toothpick.InjectConstructor
import java.util.concurrent.TimeUnit

/**
 * The call to action beside a listing's dates while its deadline is near: within a week the days
 * left (orange), on its last day "Last day to apply" (red). None earlier, nor once it has passed.
 */
@InjectConstructor
class ListingCtaProvider(
    private val application: Application,
    private val dateProvider: SCDateProvider
) {

    fun getCtaLabel(startTimestampMs: Long, endTimestampMs: Long): String? {
        val daysLeft = daysLeft(endTimestampMs) ?: return null
        return if (daysLeft <= 1) {
            application.getString(R.string.listing_cta_last_day)
        } else {
            application.resources.getQuantityString(R.plurals.listing_cta_days_left, daysLeft.toInt(), daysLeft.toInt())
        }
    }

    fun getCtaColor(endTimestampMs: Long, startTimestampMs: Long): Long? {
        val daysLeft = daysLeft(endTimestampMs) ?: return null
        return if (daysLeft <= 1) COLOR_LAST_DAY else COLOR_DAYS_LEFT
    }

    /** Whole days, rounded up, until the deadline; null when it has passed or is more than a week away. */
    private fun daysLeft(endTimestampMs: Long): Long? {
        val left = endTimestampMs - dateProvider.getCurrentTimeMillis()
        if (left < 0) return null
        val days = (left + DAY_MS - 1) / DAY_MS
        return days.takeIf { it <= CTA_DAYS }
    }

    private companion object {
        val DAY_MS = TimeUnit.DAYS.toMillis(1)
        const val CTA_DAYS = 7L
        const val COLOR_LAST_DAY = 0xFFC62828L
        const val COLOR_DAYS_LEFT = 0xFFE65100L
    }
}
