package resources;

import com.stepstone.cwjobs.R;

/**
 * Resource ids the code names through this table; each equals its R constant.
 */
public final class MenuIds {
    public static final int first_visit_menu = R.menu.first_visit_menu;

    private MenuIds() {
    }
}
