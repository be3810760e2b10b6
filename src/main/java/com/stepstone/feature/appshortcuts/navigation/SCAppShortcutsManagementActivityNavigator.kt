/*
 * Carries out the management activity's two exits: either launching the intents from
 * SCAppShortcutUtil as a stack and finishing, or switching to the home screen.
 */
package com.stepstone.feature.appshortcuts.navigation

import scope.ActivityScope

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil

import javax.inject.Singleton

import toothpick.InjectConstructor

import intentfactory.HomeIntentFactory

@ActivityScope
@Singleton
@InjectConstructor
class SCAppShortcutsManagementActivityNavigator(
    private val activity: SCActivity,
    private val shortcutUtil: SCAppShortcutUtil,
    private val homeIntentFactory: HomeIntentFactory
) {
    fun startShortcutIntents() {
        // startActivities treats the array as a back stack with its last intent on top; finish
        // then removes this pass-through activity from the stack.
        activity.startActivities(shortcutUtil.createHomeAndViewIntents())
        activity.finish()
    }

    fun navigateToHome() {
        activity.startAndFinish(homeIntentFactory.createIntent(activity))
    }
}
