package app.drawable2;

import com.stepstone.cwjobs.R;

/**
 * String ids the code names through this table; each equals its R constant.
 */
public final class StringResources {
    public static final int app_shortcut_recent_search = R.string.app_shortcut_recent_search;

    private StringResources() {
    }
}
