package com.stepstone.base.core.common.os

import java.util.Date
import javax.inject.Inject

/**
 * The current time, for the code that stamps what it stores.
 */
class SCDateProvider @Inject constructor() {

    fun now(): Date = Date()

    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
