package com.stepstone.base.core.singlelisting.harmonisedapply;

import components.ActivityC;
import components.HiltComponentActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of HarmonizedApplyActivity, kept by hand: injects it through the activity level of InstalledComponents.
 */
public abstract class Hilt_HarmonizedApplyActivity extends HiltComponentActivity {

    @Override
    protected void inject(ActivityC component) {
        component.injectHarmonizedApplyActivity(UnsafeCasts.<HarmonizedApplyActivity>unsafeCast(this));
    }
}
