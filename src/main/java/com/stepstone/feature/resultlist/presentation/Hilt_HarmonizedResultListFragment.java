package com.stepstone.feature.resultlist.presentation;

import components.FragmentC;

import dagger.hilt.internal.UnsafeCasts;

import fragments.BaseFragment;

/**
 * Hilt's base of HarmonizedResultListFragment, kept by hand: the fragment is injected with its own
 * injector of the fragment level of InstalledComponents instead of BaseFragment's.
 */
public abstract class Hilt_HarmonizedResultListFragment extends BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((FragmentC) generatedComponent()).injectHarmonizedResultListFragment(UnsafeCasts.<HarmonizedResultListFragment>unsafeCast(this));
        }
    }
}
