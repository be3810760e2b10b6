/*
 * Moves the user through the first-visit flow in two ways: between its fragments with a
 * NavController and one shared set of animations, and out of the flow by starting activities.
 * Login and autocomplete screens opened from a step are started for a result from that fragment,
 * so the answer comes back to it. Registration and home exits start an activity stack with home at
 * the bottom, then finish the current activity. navigateToScreen and navigateBack finish the
 * activity when the screen has no destination id, which ends the flow.
 */
package com.stepstone.feature.firstvisit.presentation.navigator

import account.RegisterType
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitScreen
import scope.ActivityScope as ScopeAnnotation
import intents.AutoCompleteIntentFactory
import intentfactory.HomeIntentFactory
import ve.LoginScreenIntentFactory
import models.LoginSource
import models.SearchQuery
import resources.AnimIds
import app.drawable.ViewIds
import toothpick.InjectConstructor

/**
 * Navigator for FirstVisit features
 *
 * Manipulates user navigation between activities or fragments.
 */
@ScopeAnnotation
@InjectConstructor
class FirstVisitNavigator(
    private val activity: SCActivity,
    private val loginScreenIntentFactory: LoginScreenIntentFactory,
    private val autoCompleteIntentFactory: AutoCompleteIntentFactory,
    private val homeIntentFactory: HomeIntentFactory,
    private val setSearchSourceUseCase: SetSearchSourceUseCase,
) {
    /**
     * One builder is shared by every navigation here; a popUpTo set in navigateToScreen is
     * cleared right after its build(), so later builds do not carry it.
     */
    private val navOptionsBuilder = NavOptions.Builder().apply {
        // The enter and exit animations play on forward navigation; the two pop animations play
        // when the back stack is popped.
        setEnterAnim(AnimIds.firstvisit_slide_in)
        setExitAnim(AnimIds.firstvisit_fade_out)
        setPopEnterAnim(AnimIds.sc_anim_fade_in)
        setPopExitAnim(AnimIds.firstvisit_slide_out)
    }

    /**
     * Looked up again on every access rather than cached, so the nav host view must already be in
     * the activity's layout when this is read.
     */
    private val navController: NavController
        get() = Navigation.findNavController(activity, ViewIds.firstVisitNavHostFragment)

    // Home screen goes first, so it stays below the given intents on the back stack
    private fun buildIntentStack(vararg intents: Intent): Array<Intent> {
        val intentStack = mutableListOf(homeIntentFactory.createIntent(activity))
        // Every exit built through this stack, launchHome included, records the onboarding search
        // source as a side effect.
        setSearchSourceUseCase.execute("MobileAppOnboarding")
        intentStack.addAll(intents)

        return intentStack.toTypedArray()
    }

    /**
     * Started from the fragment rather than the activity, so the fragment's onActivityResult
     * receives LOGIN_FLOW_REQUEST_CODE.
     */
    private fun startLoginFlow(fragment: Fragment, entryPoint: SCLoginFlowEntryPoint) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.create(entryPoint),
            LOGIN_FLOW_REQUEST_CODE
        )
    }

    /** Calls [Fragment.startActivityForResult] **/
    fun startAutoComplete(fragment: Fragment) {
        // Opens autocomplete with a default SearchQuery; the result comes back to the fragment as
        // AUTOCOMPLETE_REQUEST_CODE.
        fragment.startActivityForResult(
            autoCompleteIntentFactory.create(
                activity,
                SearchQuery()
            ),
            AUTOCOMPLETE_REQUEST_CODE
        )
    }

    fun startLoginWithEmail(fragment: Fragment) =
        startLoginFlow(fragment, SCLoginFlowEntryPoint.LoginWithEmail.OnBoardingWelcome)

    fun startLoginWithSocialUser(fragment: Fragment, userModel: SCSocialLoginUserModel) =
        startLoginFlow(
            fragment,
            SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingSocialLogin(userModel)
        )

    fun startLoginWithSocialButtons(fragment: Fragment) =
        startLoginFlow(fragment, SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginFromOnboardingValueProposition)

    /**
     * The email becomes a DEFAULT-type registration tagged LoginSource.Email; home goes below the
     * login screen and this activity finishes, so backing out of login lands on home.
     */
    fun openRegistrationWithEmail(email: String) {
        val intent = loginScreenIntentFactory.create(
            SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingStepsRegistration(
                SCSocialLoginUserModel(
                    scUserRegisterModel = SCUserRegisterModel(
                        email = email,
                        registerType = RegisterType.DEFAULT
                    ),
                    socialLoginType = LoginSource.Email
                )
            )
        )

        activity.startActivities(buildIntentStack(intent))
        activity.finish()
    }

    /**
     * Same as openRegistrationWithEmail, but it carries the marketing opt-in answer and is tagged
     * LoginSource.EmailOptIn so the two entries stay distinct.
     */
    fun openRegistrationWithEmailOptIn(email: String, agreeToMarketing: Boolean) {
        val intent = loginScreenIntentFactory.create(
            SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingStepsRegistration(
                SCSocialLoginUserModel(
                    scUserRegisterModel = SCUserRegisterModel(
                        email = email,
                        registerType = RegisterType.DEFAULT,
                        marketingOptInAgreement = agreeToMarketing
                    ),
                    socialLoginType = LoginSource.EmailOptIn
                )
            )
        )

        activity.startActivities(buildIntentStack(intent))
        activity.finish()
    }

    fun navigateToScreen(
        currentScreen: FirstVisitScreen,
        extras: Navigator.Extras? = null,
        shouldPopUpToCurrent: Boolean = false
    ) {
        // The true flag makes the pop inclusive: the screen at popUpToId and everything above it
        // are removed before the new destination is pushed.
        if (shouldPopUpToCurrent) {
            navOptionsBuilder.setPopUpTo(currentScreen.popUpToId, true)
        }

        val navOptions = navOptionsBuilder.build()
        navOptionsBuilder.setPopUpTo(-1, false)

        // A screen with no destinationId marks the end of the flow, so the activity finishes
        // instead of navigating.
        currentScreen.destinationId?.let {
            navController.navigate(it, null, navOptions, extras)
        } ?: activity.finish()
    }

    fun launchHome() {
        activity.startActivities(buildIntentStack())
        activity.finish()
    }

    /**
     * Uses the shared builder with no popUpTo, so the skills screen is pushed on top of the
     * current back stack.
     */
    fun navigateToSkills() {
        navController
            .navigate(
                ViewIds.skillsFragment,
                null,
                navOptionsBuilder.build(),
                null
            )
    }

    /**
     * Started from the activity, so the result reaches the activity's onActivityResult as
     * LOGIN_REQUEST_CODE, not a fragment's.
     */
    fun startLoginScreen() {
        val intent = loginScreenIntentFactory.create()
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE)
    }

    fun openUrl(url: String) {
        // Blank or empty URLs are ignored; any other string is passed to ACTION_VIEW as it is.
        if (url.isNotBlank()) {
            val browse = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(browse)
        }
    }

    fun navigateBack(currentScreen: FirstVisitScreen) {

        // For step 3 or higher, back navigates forward to backDestinationId with the forward
        // animations rather than popping. Steps 1 and 2 reuse navigateToScreen with the screen's
        // own destinationId, which may finish the activity.
        if (currentScreen.stepNumber > 2) {
            currentScreen.backDestinationId?.let {
                navController.navigate(
                    it,
                    null,
                    navOptionsBuilder.build()
                )
            } ?: activity.finish()
        } else {
            navigateToScreen(currentScreen)
        }

    }

    /**
     * These request codes tell results apart in onActivityResult: 30 is the fragment-started login
     * flow, 18 is autocomplete and 10 is the activity-started login screen.
     */
    companion object {
        private const val LOGIN_FLOW_REQUEST_CODE = 30
        private const val AUTOCOMPLETE_REQUEST_CODE = 18
        private const val LOGIN_REQUEST_CODE = 10
    }
}
