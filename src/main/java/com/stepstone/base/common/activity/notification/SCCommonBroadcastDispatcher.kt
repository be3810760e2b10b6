package com.stepstone.base.common.activity.notification

import scope.ActivityScope
import toothpick.InjectConstructor

/**
 * Registered while its activity is resumed for the broadcasts all screens share; nothing in the app
 * sends one, so it listens for none.
 */
@ActivityScope
@InjectConstructor
class SCCommonBroadcastDispatcher {

    fun register() = Unit

    fun unregister() = Unit
}
