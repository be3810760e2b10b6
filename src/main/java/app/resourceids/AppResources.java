package app.resourceids;

import com.stepstone.cwjobs.R;

/**
 * Resource ids the code names through this table; each equals its R constant.
 */
public final class AppResources {
    public static final int settings_host_app_name = R.string.settings_host_app_name;

    private AppResources() {
    }
}
