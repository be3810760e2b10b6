/*
 * Whether a listing's salary figure is exact or predicted.
 */
package com.stepstone.base.api

enum class SalaryTypeApi { EXACT, PREDICTED }
