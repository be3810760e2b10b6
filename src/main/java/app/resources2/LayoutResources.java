package app.resources2;

/**
 * Layout ids the apply screens use, equal to the app's R.
 */
public final class LayoutResources {
    public static final int activity_apply_complete = R.layout.activity_apply_complete;
}
