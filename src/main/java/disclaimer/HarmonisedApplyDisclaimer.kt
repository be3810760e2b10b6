package disclaimer

import androidx.compose.runtime.Composable
import app.apply.view.ApplyViewForJob

/**
 * The harmonized apply sheet of one job: the apply pages in a web view. The page finishing the
 * application confirms the apply; closing the sheet dismisses it.
 */
class HarmonisedApplyDisclaimer {

    @Composable
    fun Content(jobId: String, onApplyConfirmed: () -> Unit, onApplyDismissed: () -> Unit) {
        ApplyViewForJob(jobId = jobId, applyFlowFinished = onApplyConfirmed, applyFlowDismissed = onApplyDismissed)
    }
}
