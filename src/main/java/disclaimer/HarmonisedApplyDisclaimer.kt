package disclaimer

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.stepstone.cwjobs.R

/**
 * Asks whether the application for the job with the given id was finished: confirm when it was,
 * dismiss (or leaving the dialog) when not yet.
 */
class HarmonisedApplyDisclaimer {

    @Composable
    fun Content(jobId: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.harmonised_apply_disclaimer_title)) },
            text = { Text(stringResource(R.string.harmonised_apply_disclaimer_message)) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.harmonised_apply_disclaimer_confirm)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.harmonised_apply_disclaimer_dismiss)) } }
        )
    }
}
