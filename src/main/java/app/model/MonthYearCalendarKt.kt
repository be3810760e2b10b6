/*
 * Converts a month-year into a Calendar set to its first day, or to now if null.
 */
package app.model

import java.util.Calendar

@Suppress("UsePropertyAccessSyntax")
fun MonthYearDateModel?.toCalendar(): Calendar = this?.let { date ->
    Calendar.getInstance().also {
        it.set(Calendar.YEAR, date.year)
        // Calendar months are zero-based, so month 3 becomes 2.
        it.set(Calendar.MONTH, date.month - 1)
        it.set(Calendar.DAY_OF_MONTH, 1)
    }
} ?: Calendar.getInstance()
