package resourceids;

import com.stepstone.cwjobs.R;

/**
 * The listing header's styleable attributes, as R gives them.
 */
public final class styleable {
    public static final int[] SCDefaultListingHeaderComponent = R.styleable.SCDefaultListingHeaderComponent;
    public static final int SCDefaultListingHeaderComponent_locationClickable = R.styleable.SCDefaultListingHeaderComponent_locationClickable;

    private styleable() {
    }
}
