/*
 * Declares the members-injection methods for the app's fragments and the entry point that gives
 * fragments Hilt's default view-model factory.
 */
package components;

import com.stepstone.feature.resultlist.presentation.HarmonizedResultListFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment level of InstalledComponents, with the injectors of the Hilt fragments.
 */
public abstract class FragmentC implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {

    public abstract void injectHarmonizedResultListFragment(HarmonizedResultListFragment fragment);

    /**
     * Takes a BaseFragment, so a subclass passed here gets only the injected members that
     * BaseFragment declares.
     */
    public abstract void injectBaseFragment(fragments.BaseFragment fragment);
}
