package mvp;

import androidx.annotation.Nullable;

/**
 * Base of the app's MVP presenters: holds the view between attachView and detachView (null
 * otherwise), read as getView() or view.
 */
public abstract class BasePresenter<V> {

    @Nullable
    private V view;

    public void attachView(V mvpView) {
        view = mvpView;
    }

    public void detachView() {
        view = null;
    }

    @Nullable
    public V getView() {
        return view;
    }

    /**
     * Ends the presenter: the view is detached and onCleared releases what the presenter holds.
     */
    public void destroy() {
        detachView();
        onCleared();
    }

    protected void onCleared() {
    }
}
