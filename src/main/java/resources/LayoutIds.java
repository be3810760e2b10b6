package resources;

/**
 * Layout ids the code names through this table; each equals its R constant.
 */
public final class LayoutIds {
    public static final int sc_activity_search_results = R.layout.sc_activity_search_results;
    public static final int activity_cover_letter_generator = R.layout.activity_cover_letter_generator;

    private LayoutIds() {
    }
}
