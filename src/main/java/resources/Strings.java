package resources;

import com.stepstone.cwjobs.R;

/**
 * String ids the code names through this table; each equals its R constant.
 */
public final class Strings {
    public static final int sc_transition_bottom_sheet = R.string.sc_transition_bottom_sheet;
    public static final int sc_transition_bottom_sheet_button = R.string.sc_transition_bottom_sheet_button;
    public static final int listing_apply_via_email = R.string.listing_apply_via_email;
    public static final int error_no_internet = R.string.error_no_internet;

    private Strings() {
    }
}
