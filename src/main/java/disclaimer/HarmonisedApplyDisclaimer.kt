package disclaimer

import androidx.compose.runtime.Composable
import app.apply.view.ApplyViewForJob

/**
 * The harmonized apply of the job with the given id: the harmonized site's apply flow for it, in a
 * sheet; confirm when the flow is finished, dismiss when the sheet is closed.
 */
class HarmonisedApplyDisclaimer {

    @Composable
    fun Content(jobId: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        ApplyViewForJob(jobId, applyFlowFinished = onConfirm, applyFlowDismissed = onDismiss)
    }
}
