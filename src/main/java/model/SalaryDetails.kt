package model

import java.io.Serializable

/**
 * A listing's salary range, complete in every field (see SalaryDetailsMapper).
 */
data class SalaryDetails(
    val minimum: Double,
    val maximum: Double,
    val currency: String,
    val period: SalaryPeriod,
    val type: SalaryType
) : Serializable

enum class SalaryPeriod { HOURLY, DAILY, WEEKLY, MONTHLY, YEARLY }

enum class SalaryType { EXACT, PREDICTED }
