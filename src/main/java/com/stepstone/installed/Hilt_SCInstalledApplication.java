/*
 * Keeps two pieces of state: the component manager, whose supplier builds InstalledComponents with
 * this application as the context module, and the injected flag. onCreate injects before
 * Application.onCreate, so the subclass body that runs after super.onCreate already sees its
 * injected fields.
 */
package com.stepstone.installed;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of SCInstalledApplication, kept by hand: builds the singleton component of
 * InstalledComponents on first use and injects the application before its onCreate runs.
 */
public abstract class Hilt_SCInstalledApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The flag is set before injecting, so a second call to hiltInternalInject, even one made
     * during injection, does nothing.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return InstalledComponents.builder()
                    .applicationModule(new ApplicationContextModule(Hilt_SCInstalledApplication.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            // generatedComponent must be the SingletonC component for this cast to hold; its
            // inject method fills the application's injected members.
            injected = true;
            ((SCInstalledApplication_HiltComponents$SingletonC) generatedComponent())
                    .injectSCInstalledApplication(UnsafeCasts.<SCInstalledApplication>unsafeCast(this));
        }
    }
}
