/*
 * Gathers the string ids of the cover-letter generator as constants, each set to the matching
 * R.string value, so callers refer to this class instead of R.
 */
package resources;

import com.stepstone.cwjobs.R;

/**
 * String ids the cover-letter generator names through this table; each equals its R constant.
 */
public final class StringIds {
    public static final int fdt_coverletter_bottomsheet_cta = R.string.fdt_coverletter_bottomsheet_cta;
    public static final int cover_letter_generator_cta_loading = R.string.cover_letter_generator_cta_loading;
    public static final int coverletter_info_sub_headline = R.string.coverletter_info_sub_headline;
    public static final int coverletter_loading_sub_headline = R.string.coverletter_loading_sub_headline;
    public static final int cover_letter_generator_cv_title = R.string.cover_letter_generator_cv_title;
    public static final int cover_letter_generator_cv_title_with_name = R.string.cover_letter_generator_cv_title_with_name;

    /**
     * The private constructor keeps the class from being instantiated; it only holds constants.
     */
    private StringIds() {
    }
}
