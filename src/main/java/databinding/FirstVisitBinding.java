package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.stepstone.cwjobs.R;

/**
 * View binding of the layout first_visit (written by hand; no binding generator runs here).
 */
public final class FirstVisitBinding {

    private final LinearLayout rootView;

    private FirstVisitBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FirstVisitBinding inflate(LayoutInflater inflater) {
        return new FirstVisitBinding((LinearLayout) inflater.inflate(R.layout.first_visit, null, false));
    }
}
