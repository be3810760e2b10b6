package resultlist.ui;

/**
 * The key of com.stepstone.resultlist.presentation.ResultListViewModel in the view-model map of InstalledComponents.
 */
public final class ResultListViewModelKey {
    private ResultListViewModelKey() {
    }

    public static String key() {
        return "com.stepstone.resultlist.presentation.ResultListViewModel";
    }
}
