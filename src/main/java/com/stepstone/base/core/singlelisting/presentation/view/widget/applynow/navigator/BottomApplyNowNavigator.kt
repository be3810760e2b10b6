/*
 * Starts the login screen or the apply screen for a listing, and launches each through the given
 * ListingContainer with the request code from the apply details, so results come back to that
 * container. openApply gathers the views that take part in a shared-element transition (the apply
 * button, the bottom sheet and, when present, the navigation bar background). When the
 * HARMONIZED_APPLY flag is on, it opens HarmonizedApplyActivity with the listing id and no
 * animation. Otherwise it starts the intent from ApplyNowIntentFactory with a scene transition
 * built from those shared views.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.util.Pair
import android.view.View
import android.view.Window

import resources.Strings
import app.resources12.ViewIds

import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonizedApplyActivity
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent

import features.FeatureFlag

import features.FeatureResolver

import toothpick.InjectConstructor

import intents.ApplyNowIntentFactory
import ve.LoginScreenIntentFactory

import container.ListingContainer

@InjectConstructor
class BottomApplyNowNavigator(
    private val loginScreenIntentFactory: LoginScreenIntentFactory,
    private val applyNowIntentFactory: ApplyNowIntentFactory,
    private val featureResolver: FeatureResolver,
) {
    /**
     * Uses the same request code as the apply flow, so the container receives the login result
     * under the apply request.
     */
    fun openLogin(
        listingContainer: ListingContainer,
        applyTypeDetails: SCApplyTypeDetails,
    ) {
        val intent = loginScreenIntentFactory.create(SCLoginFlowEntryPoint.LoginWithSocialButtons.ApplyBottomSheet)
        listingContainer.startActivityForResult(intent, applyTypeDetails.requestCode)
    }

    fun openApply(
        activity: Activity,
        listingContainer: ListingContainer,
        view: BottomApplyNowComponent,
        applyTypeDetails: SCApplyTypeDetails,
        shouldShowPromotionSearch: Boolean
    ) {
        // Each pair links a view to a transition name taken from string resources, and the opened
        // screen must use the same names for the animation to match.
        val applyButtonTransitionPair: Pair<View, String> = Pair.create(
            view.findViewById<View>(ViewIds.sc_component_bottom_apply_now_button_layout),
            activity.getString(Strings.sc_transition_bottom_sheet_button),
        )
        val bottomSheetTransitionPair: Pair<View, String> = Pair.create(view, activity.getString(Strings.sc_transition_bottom_sheet))
        // The navigation bar background view may be absent, for example when the window draws no
        // such view, so it is added as a shared element only when found.
        val navigationBarBackground = activity.findViewById<View>(android.R.id.navigationBarBackground)
        val sharedElementsPair: Array<out Pair<View, String>> = if (navigationBarBackground != null) {
            val navigationBarTransitionPair: Pair<View, String> = Pair.create(navigationBarBackground, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME)
            arrayOf(applyButtonTransitionPair, bottomSheetTransitionPair, navigationBarTransitionPair)
        } else {
            arrayOf(applyButtonTransitionPair, bottomSheetTransitionPair)
        }
        // This branch passes only the listing id under "applyId" and suppresses the window
        // animation, so the shared elements built above are not used here.
        if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_APPLY)) {
            val intent = Intent(activity, HarmonizedApplyActivity::class.java)
                .putExtra("applyId", applyTypeDetails.listing.id)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            listingContainer.startActivityForResult(intent, applyTypeDetails.requestCode)
        } else {
            // The spread operator passes the two or three pairs as varargs, and toBundle turns the
            // options into the bundle the container forwards with the start request.
            val activityOptionsBundle = ActivityOptions
                .makeSceneTransitionAnimation(activity, *sharedElementsPair)
                .toBundle()
            listingContainer.startActivityForResult(
                applyNowIntentFactory.create(activity, applyTypeDetails, shouldShowPromotionSearch),
                applyTypeDetails.requestCode,
                activityOptionsBundle
            )
        }
    }
}
