package app.resourceids;

import com.stepstone.cwjobs.R;

/**
 * View ids the code names through this table; each equals its R constant.
 */
public final class ViewIds {
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_progress_bar = R.id.toolbar_progress_bar;
    public static final int sc_activity_search_results_container = R.id.sc_activity_search_results_container;
    public static final int sc_fragment_search_result_list_fragment_container = R.id.sc_fragment_search_result_list_fragment_container;

    private ViewIds() {
    }
}
