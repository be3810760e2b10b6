package resources;

import com.stepstone.cwjobs.R;

/**
 * String ids the code names through this table; each equals its R constant.
 */
public final class StringResources {
    public static final int sc_tracking_parameter_value_empty_section = R.string.sc_tracking_parameter_value_empty_section;

    private StringResources() {
    }
}
