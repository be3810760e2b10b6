package resources;

import com.stepstone.cwjobs.R;

/**
 * String ids the code names through this table; each equals its R constant.
 */
public final class StringResources {
    public static final int sc_tracking_parameter_value_empty_section = R.string.sc_tracking_parameter_value_empty_section;
    public static final int cover_letter_generator_page_view = R.string.cover_letter_generator_page_view;
    public static final int cover_letter_generator_page_view_generate = R.string.cover_letter_generator_page_view_generate;
    public static final int cover_letter_generator_page_view_unsupported_language = R.string.cover_letter_generator_page_view_unsupported_language;

    private StringResources() {
    }
}
