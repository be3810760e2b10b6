/*
 * Measures one native application send as a performance trace through PerformanceTracer. start
 * creates and starts the trace and sets up its attribute and counters. The other callbacks then
 * record the send result, the total file size or upload outcomes on that same trace.
 */
package com.stepstone.feature.apply.data.repository

import applyrepository.SendApplicationTraceRepository
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import javax.inject.Inject
import performance.PerformanceTracer

class SendApplicationTraceRepositoryImpl @Inject constructor(
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : PerformanceTracer(firebasePerformanceApiWrapper),
    SendApplicationTraceRepository {

    // Performance Trace
    override fun start(filesAmount: Int) {
        // Every trace is named "send_native_application"; the number of files is stored as a
        // string attribute.
        createTrace("send_native_application")
        putAttribute("attachment_files_count" to filesAmount.toString())
        // The three first-try and retry counters are set to 0 before the trace starts, and the
        // increment callbacks below add 1 to them.
        putMetric("attachment_upload_successful_in_first_try" to 0L)
        putMetric("attachment_upload_failed_in_first_try" to 0L)
        putMetric("attachment_upload_failed_after_retry" to 0L)
        startTrace()
    }

    override fun onSendSuccess() {
        putAttribute("send_application_result" to "success")
    }

    override fun onSendFailure() {
        putAttribute("send_application_result" to "fail")
    }

    override fun onTotalFilesSize(kiloBytesLength: Long) {
        // Integer division by 1024 truncates. For example, 3000 gives 2, and any value under 1024
        // gives 0.
        putMetric("attachment_total_files_size" to kiloBytesLength / 1024)
    }

    override fun onFirstTryUploadSuccess() {
        incrementMetric("attachment_upload_successful_in_first_try" to 1L)
    }

    override fun onFirstTryUploadFailed() {
        incrementMetric("attachment_upload_failed_in_first_try" to 1L)
    }

    override fun onRetryUploadFailed() {
        incrementMetric("attachment_upload_failed_after_retry" to 1L)
    }

    override fun onAttachmentUploadSuccess(bytesAmount: Long) {
        // Unlike the upload counters, this byte metric is not set to zero in start. Each call adds
        // the given byte count.
        incrementMetric("attachment_uploaded_bytes" to bytesAmount)
    }
}
