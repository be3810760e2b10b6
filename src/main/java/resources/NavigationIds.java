package resources;

import com.stepstone.cwjobs.R;

/**
 * Resource ids the code names through this table; each equals its R constant.
 */
public final class NavigationIds {
    public static final int navigation_firstvisit = R.xml.navigation_firstvisit;

    private NavigationIds() {
    }
}
