/*
 * Static setters that put the tracking repository and the fragment util into a BaseFragment. The
 * private constructor prevents instances.
 */
package com.stepstone.base.common.fragment;

import com.stepstone.base.util.fragment.SCFragmentUtil;

import fragments.BaseFragment;
import persistence.Tracking;

/**
 * Sets the injected members of the Hilt fragments.
 */
public final class FragmentMembersInjector {
    private FragmentMembersInjector() {
    }

    public static void injectTrackingRepository(BaseFragment instance, Tracking trackingRepository) {
        // Assigned straight to the field, while the util goes through its setter.
        instance.trackingRepository = trackingRepository;
    }

    public static void injectFragmentUtil(BaseFragment instance, SCFragmentUtil fragmentUtil) {
        instance.setFragmentUtil(fragmentUtil);
    }
}
