package app.resources11;

import com.stepstone.cwjobs.R;

/**
 * Layout ids the code names through this table; each equals its R constant.
 */
public final class Layouts {
    public static final int sc_activity_new_listing_default = R.layout.sc_activity_new_listing_default;

    private Layouts() {
    }
}
