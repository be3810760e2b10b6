package app.resources11;

import com.stepstone.cwjobs.R;

/**
 * String ids the code names through this table; each equals its R constant.
 */
public final class Strings {
    public static final int listing_dialog_job_not_found_title = R.string.listing_dialog_job_not_found_title;
    public static final int apply_native_form_cover_letter_title = R.string.apply_native_form_cover_letter_title;

    private Strings() {
    }
}
