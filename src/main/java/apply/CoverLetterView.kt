/*
 * Declares the parent of a CoverLetterDialogView. It reacts to documents being selected or removed
 * for a listing, reads user data, shows document options and the generator, and sets or confirms
 * saved cover letter text.
 */
package apply

import mvp.ParentView
import model.CoverLetter
import model.JobDocument
import model.JobListing
import model.UserData

interface CoverLetterView : ParentView<CoverLetterDialogView> {

    fun onDocumentSelected(jobListing: JobListing)

    fun onDocumentRemoved(jobListing: JobListing)

    fun getUserInfo(): UserData

    /**
     * Gets both the saved text and the CoverLetter it belongs to.
     */
    fun showCoverLetterSaved(text: String, coverLetter: CoverLetter)

    fun showDocumentOptions(title: String, item: JobDocument)

    fun showCoverLetterGenerator()

    fun setCoverLetterText(text: String)
}
