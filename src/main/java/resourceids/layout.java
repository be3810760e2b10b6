package resourceids;

import com.stepstone.cwjobs.R;

/**
 * Layout ids the listing header names through this table; each equals its R constant.
 */
public final class layout {
    public static final int sc_component_listing_header_content = R.layout.sc_component_listing_header_content;

    private layout() {
    }
}
