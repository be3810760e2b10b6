package resourceids;

import com.stepstone.cwjobs.R;

/**
 * Attribute ids the listing header names through this table; each equals its R constant.
 */
public final class attr {
    public static final int brandTextColorPrimary = R.attr.brandTextColorPrimary;
    public static final int offerTitleHighlightedColor = R.attr.offerTitleHighlightedColor;

    private attr() {
    }
}
