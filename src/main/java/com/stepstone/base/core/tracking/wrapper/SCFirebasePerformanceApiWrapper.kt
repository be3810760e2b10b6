/*
 * Builds named Firebase Performance traces from the shared FirebasePerformance instance, and
 * callers start and stop each trace themselves.
 */
package com.stepstone.base.core.tracking.wrapper

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import toothpick.InjectConstructor

/**
 * Makes Firebase Performance traces, not yet started.
 */
@InjectConstructor
class SCFirebasePerformanceApiWrapper {

    fun createTrace(name: String): Trace = FirebasePerformance.getInstance().newTrace(name)
}
