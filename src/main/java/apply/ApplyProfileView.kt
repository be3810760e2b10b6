/*
 * Declares the parent of an ApplyFormView. It opens documents, the CV picker, other-document lists
 * and file manager results for a listing, and it stores and reads the applicant's user data and
 * cover letter.
 */
package apply

import android.net.Uri
import mvp.ParentView
import filemanager.FileManagerResult
import model.DocumentItem
import model.JobListing
import model.UserData

internal interface ApplyProfileView : ParentView<ApplyFormView> {

    fun openDocument(uri: Uri, fileName: String)

    fun showFileManagerResult(listing: JobListing, result: FileManagerResult)

    fun showCvPicker(listing: JobListing)

    fun showOtherDocuments(listing: JobListing)

    /**
     * The result is nullable, so callers must handle a missing list.
     */
    fun getDocuments(): ArrayList<DocumentItem>?

    fun onRowClicked(rowType: ApplyRowType, currentData: UserData?)

    /**
     * The newest cover letter text is passed separately from the user data and checked with it.
     */
    fun validateUserInfo(userInfoModel: UserData, newestCoverLetter: String): Boolean

    fun setUserInfo(userData: UserData)

    fun getUserInfo(): UserData

    fun setCoverLetter(coverLetterText: String)
}
