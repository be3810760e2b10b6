/*
 * Lists the string ids of the apply screens: the success title, the native form's section titles,
 * file-manager texts and the cover-letter sheet headline, each read from R.string.
 */
package app.resources2;

/**
 * String ids the apply screens use, equal to the app's R.
 */
public final class StringResources {
    public static final int apply_success_title = R.string.apply_success_title;
    public static final int apply_native_form_personal_info_title = R.string.apply_native_form_personal_info_title;
    public static final int apply_native_form_profile_details_title = R.string.apply_native_form_profile_details_title;
    public static final int file_manager_apply_cv_title = R.string.file_manager_apply_cv_title;
    public static final int file_manager_apply_other_documents_description = R.string.file_manager_apply_other_documents_description;
    /**
     * app.resources11.Strings lists the same id, and both read the same R.string field.
     */
    public static final int apply_native_form_cover_letter_title = R.string.apply_native_form_cover_letter_title;
    public static final int coverletter_bottomsheet_headline_optional = R.string.coverletter_bottomsheet_headline_optional;
}
