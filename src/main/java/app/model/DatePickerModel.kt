/*
 * Holds an optional selected month-year plus required upper and lower bounds.
 */
package app.model

data class DatePickerModel(
    val date: MonthYearDateModel? = null,
    val maxDate: MonthYearDateModel,
    val minDate: MonthYearDateModel
)
