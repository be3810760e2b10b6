/*
 * Runs fragment transactions for one activity, reading its fragment manager afresh on each call.
 * Replacing, finding and clearing all act on that manager's one container set and back stack.
 */
package com.stepstone.base.util.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.stepstone.base.common.activity.SCActivity
import scope.ActivityScope
import toothpick.InjectConstructor

/**
 * Fragment transactions on its activity's fragment manager.
 */
@ActivityScope
@InjectConstructor
class SCActivityScopedFragmentUtil(private val activity: SCActivity) {

    private val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    /**
     * Replaces the container's fragment; the new one is moved at most to [lifecycleState].
     */
    fun replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean, lifecycleState: Lifecycle.State) {
        fragmentManager.beginTransaction().apply {
            replace(containerId, fragment)
            // Caps the new fragment's lifecycle: for example, STARTED keeps it from being resumed.
            // The cap applies only to this fragment.
            setMaxLifecycle(fragment, lifecycleState)
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }

    fun findFragment(containerId: Int): Fragment? = fragmentManager.findFragmentById(containerId)

    fun clearBackStack() {
        if (fragmentManager.backStackEntryCount > 0) {
            // Popping inclusively up to the first entry's id removes every entry, so the stack
            // ends empty once the asynchronous pop runs. The guard above avoids asking for entry 0
            // of an empty stack.
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
