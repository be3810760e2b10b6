package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Salary details of a listing; any field may be missing from the answer.
 */
data class SalaryDetailsApi(
    @JsonProperty("minimum") val minimum: Double? = null,
    @JsonProperty("maximum") val maximum: Double? = null,
    @JsonProperty("currency") val currency: String? = null,
    @JsonProperty("period") val period: SalaryPeriodApi? = null,
    @JsonProperty("type") val type: SalaryTypeApi? = null
)

/**
 * The name listings use for their salary details.
 */
typealias SalaryDetails = SalaryDetailsApi
