package com.stepstone.feature.firstvisit.presentation.handler

import com.stepstone.base.common.activity.SCActivity
import toothpick.InjectConstructor

/**
 * Back on the first step of the first visit: nothing lies behind it, so the screen closes.
 */
@InjectConstructor
class OnBackPressHandler(private val activity: SCActivity) {

    fun handle() {
        activity.finish()
    }
}
