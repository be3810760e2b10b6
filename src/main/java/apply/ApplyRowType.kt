/*
 * Lists the rows of the apply form, in declaration order.
 */
package apply

import app.resources2.StringResources
import app.resources2.ViewIds

/**
 * Each row pairs a title string resource with a ViewIds entry.
 */
enum class ApplyRowType(val titleRes: Int, val viewId: Int) {
    PERSONAL_INFO_ROW(StringResources.apply_native_form_personal_info_title, ViewIds.personalInfoRow),
    PROFILE_DETAILS_ROW(StringResources.apply_native_form_profile_details_title, ViewIds.profileDetailsRow),
    CV_ROW(StringResources.file_manager_apply_cv_title, ViewIds.cvRow),
    /**
     * Unlike most rows, this row's text comes from a description resource, not a title resource.
     */
    OTHER_DOCUMENTS_ROW(StringResources.file_manager_apply_other_documents_description, ViewIds.otherDocumentsRow),
    COVER_LETTER(StringResources.apply_native_form_cover_letter_title, ViewIds.coverLetterRow),
    /**
     * Uses an optional headline resource as its title, which matches how this row is presented.
     */
    COVER_LETTER_GENERATOR(StringResources.coverletter_bottomsheet_headline_optional, ViewIds.coverLetterGeneratorRow)
}
