package resources;

import com.stepstone.cwjobs.R;

/**
 * String ids the code names through this table; each equals its R constant.
 */
public final class Strings {
    public static final int error_no_internet = R.string.error_no_internet;

    private Strings() {
    }
}
