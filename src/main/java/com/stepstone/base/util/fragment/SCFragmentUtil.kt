package com.stepstone.base.util.fragment

import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Finds a fragment's nearest host (a parent fragment, else its activity) of a given type.
 */
@Singleton
class SCFragmentUtil @Inject constructor() {

    fun <T> findFragment(fragment: Fragment, type: Class<T>): T? {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (type.isInstance(parent)) return type.cast(parent)
            parent = parent.parentFragment
        }
        return fragment.activity?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
    }
}
