/*
 * Starts a performance trace under a name the caller chooses, for timing one initialization task.
 */
package com.stepstone.base.util.firebaseperformance

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import performance.PerformanceTracer
import toothpick.InjectConstructor

@InjectConstructor
class SCIndividualTaskInitializationTrace(
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : PerformanceTracer(firebasePerformanceApiWrapper) {

    /**
     * Each call creates a trace with the given name and then starts it through the parent.
     */
    fun recordTrace(traceName: String) {
        createTrace(traceName)
        super.startTrace()
    }
}
