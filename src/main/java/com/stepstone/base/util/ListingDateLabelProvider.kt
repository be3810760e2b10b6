package com.stepstone.base.util

import android.app.Application
import com.stepstone.cwjobs.R
import toothpick.InjectConstructor
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * A listing's dates as its header shows them: when it was posted and when it closes.
 */
@InjectConstructor
class ListingDateLabelProvider(private val application: Application) {

    fun getDateLabel(startTimestampMs: Long, endTimestampMs: Long): String? {
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.UK)
        return application.getString(R.string.listing_date_label, format.format(Date(startTimestampMs)), format.format(Date(endTimestampMs)))
    }
}
