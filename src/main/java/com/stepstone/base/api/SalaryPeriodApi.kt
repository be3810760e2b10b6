/*
 * The period a salary amount covers, from hourly to yearly.
 */
package com.stepstone.base.api

enum class SalaryPeriodApi { HOURLY, DAILY, WEEKLY, MONTHLY, YEARLY }
