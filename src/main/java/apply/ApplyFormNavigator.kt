/*
 * Declares a navigator that is the parent of an ApplyDialogView and can open edit or delete
 * dialogs for a job listing, or go back.
 */
package apply

import mvp.ParentView
import model.JobListing

internal interface ApplyFormNavigator : ParentView<ApplyDialogView> {

    fun showEditDialog(jobListing: JobListing, isNew: Boolean, subject: String)

    fun showDeleteDialog(jobListing: JobListing, isNew: Boolean)

    fun navigateBack()
}
