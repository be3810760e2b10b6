package app.resourceids;

import com.stepstone.cwjobs.R;

/**
 * Resource ids the code names through this table; each equals its R constant.
 */
public final class AppResources {
    public static final int settings_host_app_name = R.string.settings_host_app_name;
    public static final int dialog_select_language_title = R.string.dialog_select_language_title;
    public static final int dialog_select_language_content = R.string.dialog_select_language_content;
    public static final int generic_save = R.string.generic_save;

    private AppResources() {
    }
}
