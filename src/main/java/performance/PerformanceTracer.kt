/*
 * Wraps one Firebase Performance trace for subclasses, which call createTrace with a name, then
 * startTrace, metric and attribute calls, and stop; each call does nothing while no trace has been
 * created.
 */
package performance

import com.google.firebase.perf.metrics.Trace
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper

abstract class PerformanceTracer(private val firebaseWrapper: SCFirebasePerformanceApiWrapper) {

	private var trace: Trace? = null

	protected fun createTrace(name: String) {
		// A second call replaces the held trace without stopping the earlier one.
		trace = firebaseWrapper.createTrace(name)
	}

	open fun startTrace() {
		trace?.start()
	}

	fun stop() {
		trace?.stop()
	}

	protected fun incrementMetric(metric: Pair<String, Long>) {
		trace?.incrementMetric(metric.first, metric.second)
	}

	protected fun putMetric(metric: Pair<String, Long>) {
		trace?.putMetric(metric.first, metric.second)
	}

	protected fun putAttribute(attribute: Pair<String, String>) {
		trace?.putAttribute(attribute.first, attribute.second)
	}
}
