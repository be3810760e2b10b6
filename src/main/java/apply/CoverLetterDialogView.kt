/*
 * Declares the dialog view that shows or hides a job document's dialog.
 */
package apply

import mvp.LanguageSettingsView
import model.JobDocument

interface CoverLetterDialogView : LanguageSettingsView {

    fun showDocumentDialog(item: JobDocument)

    fun hideDocumentDialog(item: JobDocument)
}
