package app.apply.view;

/**
 * The key of com.stepstone.apply.presentation.ApplyFlowViewModel in the view-model map of InstalledComponents.
 */
public final class ApplyViewModelKey {
    private ApplyViewModelKey() {
    }

    public static String key() {
        return "com.stepstone.apply.presentation.ApplyFlowViewModel";
    }
}
