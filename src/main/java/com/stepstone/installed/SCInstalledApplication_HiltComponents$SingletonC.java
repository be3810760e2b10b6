package com.stepstone.installed;

import com.stepstone.installed.di.HiltAdapterModule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton level of InstalledComponents, built once by the application. It also gives the
 * Toothpick side what HiltAdapterModule asks for.
 */
public abstract class SCInstalledApplication_HiltComponents$SingletonC implements SingletonComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        HiltAdapterModule.HiltDependencies,
        GeneratedComponent {

    public abstract void injectSCInstalledApplication(SCInstalledApplication application);
}
