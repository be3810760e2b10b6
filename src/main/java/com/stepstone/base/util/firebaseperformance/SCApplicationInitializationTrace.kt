/*
 * Times total application initialization as a trace named "initialization_total" and tags it with
 * whether this is the first start. The trace is created and tagged before the parent's startTrace
 * runs.
 */
package com.stepstone.base.util.firebaseperformance

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import performance.PerformanceTracer
import repository.PreferencesRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCApplicationInitializationTrace(
        private val preferencesRepository: PreferencesRepository,
        firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : PerformanceTracer(firebasePerformanceApiWrapper){

    override fun startTrace() {
        createTrace("initialization_total")
        // The flag is stored as the string "true" or "false", because the attribute takes a string
        // pair.
        putAttribute("is_first_start" to preferencesRepository.isFirstStart().toString())
        super.startTrace()
    }
}
