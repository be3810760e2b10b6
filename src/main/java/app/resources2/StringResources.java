package app.resources2;

/**
 * String ids the apply screens use, equal to the app's R.
 */
public final class StringResources {
    public static final int apply_success_title = R.string.apply_success_title;
}
