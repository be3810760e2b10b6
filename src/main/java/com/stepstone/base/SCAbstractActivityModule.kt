/*
 * Activity-scoped dependency module that exposes the given activity both as SCActivity and as a
 * plain Context.
 */
package com.stepstone.base

import android.content.Context
import android.app.Activity
import com.stepstone.base.common.activity.SCActivity
import toothpick.ktp.binding.bind
import toothpick.smoothie.module.SmoothieActivityModule

abstract class SCAbstractActivityModule(
    activity: Activity
) : SmoothieActivityModule(activity) {

    init {
        // The cast throws if the activity is not an SCActivity.
        bind<SCActivity>().toInstance(activity as SCActivity)
        bind<Context>().toInstance(activity)
    }
}
