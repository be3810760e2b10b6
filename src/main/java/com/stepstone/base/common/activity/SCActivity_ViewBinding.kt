package com.stepstone.base.common.activity

import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import res.R

/**
 * ButterKnife binding of SCActivity, kept by hand (no ButterKnife processor runs); ButterKnife
 * finds it by name for SCActivity and its subclasses.
 */
open class SCActivity_ViewBinding @UiThread constructor(target: SCActivity, source: View) : Unbinder {

    private var target: SCActivity? = target

    init {
        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'")
    }

    @CallSuper
    override fun unbind() {
        checkNotNull(target) { "Bindings already cleared." }
        target = null
    }
}
