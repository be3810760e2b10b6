/*
 * Turns an optional salary object from the network into the domain SalaryDetails, translating the
 * period and type enums one to one. The salary is all or nothing: a partly filled object gives
 * null, never a partly filled result.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.SalaryDetailsApi
import com.stepstone.base.api.SalaryPeriodApi
import com.stepstone.base.api.SalaryTypeApi
import javax.inject.Singleton
import model.SalaryDetails
import model.SalaryPeriod
import model.SalaryType

@Singleton
class SalaryDetailsMapper {

    fun mapSalaryDetails(salaryDetailsApi: SalaryDetailsApi?): SalaryDetails? {
        return salaryDetailsApi?.run {
            // Each `return null` leaves `mapSalaryDetails` itself, not just the lambda, because
            // `run` is inline. For example, minimum 30000 with a null maximum gives null.
            val minimum = this.minimum ?: return null
            val maximum = this.maximum ?: return null
            val currency = this.currency ?: return null
            val period = this.period ?: return null
            val type = this.type ?: return null
            SalaryDetails(minimum, maximum, currency, mapSalaryPeriod(period), mapSalaryType(type))
        }
    }

    fun mapSalaryPeriod(salaryPeriodApi: SalaryPeriodApi): SalaryPeriod {
        // The `when` has no else branch, so a new SalaryPeriodApi constant stops compilation until
        // it gets a branch here.
        return when (salaryPeriodApi) {
            SalaryPeriodApi.HOURLY -> SalaryPeriod.HOURLY
            SalaryPeriodApi.DAILY -> SalaryPeriod.DAILY
            SalaryPeriodApi.WEEKLY -> SalaryPeriod.WEEKLY
            SalaryPeriodApi.MONTHLY -> SalaryPeriod.MONTHLY
            SalaryPeriodApi.YEARLY -> SalaryPeriod.YEARLY
        }
    }

    fun mapSalaryType(salaryTypeApi: SalaryTypeApi): SalaryType {
        return when (salaryTypeApi) {
            SalaryTypeApi.EXACT -> SalaryType.EXACT
            SalaryTypeApi.PREDICTED -> SalaryType.PREDICTED
        }
    }
}
