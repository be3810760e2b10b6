/*
 * Formats a salary range as UK-style currency text with no decimals, in the listing's currency,
 * followed by the lowercased period and a marker for predicted salaries.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary

import model.SalaryDetails
import model.SalaryType
import toothpick.InjectConstructor
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The salary line of a listing: its range per period, marked when the salary is predicted.
 */
@InjectConstructor
class PredictedSalaryInfoLayoutProvider {

    fun getSalaryText(salaryDetails: SalaryDetails): String {
        val format = NumberFormat.getCurrencyInstance(Locale.UK).apply {
            // Currency.getInstance throws for a code that is not an ISO 4217 currency.
            currency = Currency.getInstance(salaryDetails.currency)
            maximumFractionDigits = 0
        }
        val range = "${format.format(salaryDetails.minimum)} - ${format.format(salaryDetails.maximum)}"
        val period = salaryDetails.period.name.lowercase(Locale.ROOT)
        // For GBP from 30000 to 40000 the range reads "£30,000 - £40,000", then the period's enum
        // name in lower case, then " (predicted)" for a predicted salary.
        return if (salaryDetails.type == SalaryType.PREDICTED) "$range $period (predicted)" else "$range $period"
    }
}
