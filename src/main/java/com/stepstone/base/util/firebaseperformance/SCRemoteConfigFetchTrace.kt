/*
 * Times the remote config fetch as a trace named "remote_config_fetch" and tags it with its
 * outcome. startTrace creates the trace and then starts it through the parent. Each record method
 * puts the same attribute key, "remote_config_fetch_result", with one of "fail", "success" or
 * "timeout" as the value.
 */
package com.stepstone.base.util.firebaseperformance

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import javax.inject.Inject
import performance.PerformanceTracer

class SCRemoteConfigFetchTrace @Inject constructor(
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : PerformanceTracer(firebasePerformanceApiWrapper) {

    override fun startTrace() {
        createTrace(FETCH_CONFIG_TRACE_NAME)
        super.startTrace()
    }

    /**
     * The three record methods differ only in the value they pair with the shared result key.
     */
    fun recordFetchFailure() {
        putAttribute(FETCH_CONFIG_RESULT_KEY to FETCH_CONFIG_RESULT_FAIL)
    }

    fun recordFetchSuccess() {
        putAttribute(FETCH_CONFIG_RESULT_KEY to FETCH_CONFIG_RESULT_SUCCESS)
    }

    fun recordFetchTimeout() {
        putAttribute(FETCH_CONFIG_RESULT_KEY to FETCH_CONFIG_RESULT_TIMEOUT)
    }

    companion object {
        private const val FETCH_CONFIG_TRACE_NAME = "remote_config_fetch"

        private const val FETCH_CONFIG_RESULT_KEY = "remote_config_fetch_result"

        private const val FETCH_CONFIG_RESULT_FAIL = "fail"
        private const val FETCH_CONFIG_RESULT_SUCCESS = "success"
        private const val FETCH_CONFIG_RESULT_TIMEOUT = "timeout"
    }
}
