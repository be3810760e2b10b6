package testing

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Ends what the test before left running, for every test (registered in META-INF/services; Robolectric calls it as it sets up each
 * test's application, before it empties the main looper). It waits until the threads the earlier tests started have no work left, so
 * nothing they post (a late response, its error message) reaches this test, and it lets go of WorkManager, whose instance would
 * otherwise outlive the earlier test's Application and run this test's work with that app's worker factory; work that instance still
 * hands on ends on its own threads.
 */
class EndOfPreviousTest : TestEnvironmentLifecyclePlugin {

    /** The threads of the JVM and the test runner, started before any test. */
    private val runnerThreads = Thread.getAllStackTraces().keys

    override fun onSetupApplicationState() {
        val end = System.currentTimeMillis() + 10_000
        var idleChecks = 0
        while (idleChecks < 3 && System.currentTimeMillis() < end) {
            idleChecks = if (Thread.getAllStackTraces().any { (thread, stack) -> thread !in runnerThreads && thread != Thread.currentThread() && thread.isBusy(stack) }) 0 else idleChecks + 1
            Thread.sleep(10)
        }
        // Compose's main-thread dispatcher may wait for a message of the earlier test that the looper's reset drops: it is told to post
        // again, and the global state changes it would have applied are applied, or this test's compose would never be idle.
        (AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>).takeIf { it.isInitialized() }?.let {
            val dispatcher = (it.value as CoroutineContext)[ContinuationInterceptor]
            listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { name ->
                AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
            }
            Snapshot.sendApplyNotifications()
        }
        WorkManagerImpl.getInstance()?.run {
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            // Work it still hands its executors runs there; their threads end once idle.
            listOf(configuration.executor, configuration.taskExecutor).forEach { (it as? ThreadPoolExecutor)?.run { setKeepAliveTime(1, TimeUnit.SECONDS); allowCoreThreadTimeOut(true) } }
        }
    }

    /** Running, and not waiting in a selector for a connection or a request (as a server does while idle). */
    private fun Thread.isBusy(stack: Array<StackTraceElement>) =
        state == Thread.State.RUNNABLE && stack.none { it.className == "sun.nio.ch.SelectorImpl" }
}
