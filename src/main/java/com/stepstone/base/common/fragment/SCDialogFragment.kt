package com.stepstone.base.common.fragment

import androidx.fragment.app.DialogFragment
import com.stepstone.base.common.activity.SCActivity

/**
 * Base dialog fragment, injected from its activity's scope like SCFragment.
 */
abstract class SCDialogFragment : DialogFragment() {

    protected open fun onDialogShown() {
    }

    fun requireHostActivity(): SCActivity = requireActivity() as SCActivity

    override fun onStart() {
        dialog?.setOnShowListener { onDialogShown() }
        super.onStart()
    }
}
