/*
 * Creates one ActivityComponentManager per activity on first use, injects through it once when the
 * context becomes available, ties the saved-state holder to onCreate and onDestroy, and wraps the
 * default view-model factory with Hilt's. The context listener is registered in the constructor,
 * so injection has run by the time a subclass's call to super.onCreate returns.
 */
package components;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's base of the app's Compose activities, kept by hand: injects the activity through the activity level of
 * InstalledComponents (each activity names its own inject method) once it has a context, and makes its view
 * models through the Hilt factory.
 */
public abstract class HiltComponentActivity extends androidx.activity.ComponentActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * volatile so that the double-checked creation in componentManager() shows other threads only
     * a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so that a repeated context callback or an explicit call does not inject
     * twice.
     */
    private boolean injected = false;

    protected HiltComponentActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is itself a Hilt component or holder;
        // otherwise it stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager || getApplication() instanceof GeneratedComponentManagerHolder) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The cast expects the generated activity component to be an ActivityC; any other type
            // throws ClassCastException here.
            inject((ActivityC) generatedComponent());
        }
    }

    protected abstract void inject(ActivityC component);

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory keeps the superclass factory as the fallback for view models it does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
