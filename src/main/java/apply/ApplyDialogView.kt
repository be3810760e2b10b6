/*
 * Declares the view contract for a dialog that previews job documents, confirms their deletion and
 * shows error text.
 */
package apply

import mvp.LanguageSettingsView
import model.JobDocument

internal interface ApplyDialogView : LanguageSettingsView {

    fun showDocumentPreview(document: JobDocument, applicationId: String)

    fun showError(errorMessage: String)

    fun showDocumentDeleteConfirm(document: JobDocument, applicationId: String)
}
