package com.stepstone.base

import android.content.Context as d_2
import android.app.Activity
import com.stepstone.base.common.activity.SCActivity
import toothpick.ktp.binding.bind
import toothpick.smoothie.module.SmoothieActivityModule

abstract class SCAbstractActivityModule(
    activity: Activity
) : SmoothieActivityModule(activity) {

    /**
     * The cast throws unless the activity is an SCActivity. Both bindings hand out this same
     * instance.
     */
    init {
        bind<SCActivity>().toInstance(activity as SCActivity)
        bind<d_2>().toInstance(activity)
    }
}
