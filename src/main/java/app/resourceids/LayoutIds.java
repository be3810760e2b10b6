package app.resourceids;

import com.stepstone.cwjobs.R;

/**
 * Layout ids the code names through this table; each equals its R constant.
 */
public final class LayoutIds {
    public static final int sc_fragment_search_results_container = R.layout.sc_fragment_search_results_container;

    private LayoutIds() {
    }
}
