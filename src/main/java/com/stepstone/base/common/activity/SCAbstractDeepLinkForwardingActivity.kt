package com.stepstone.base.common.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

abstract class SCAbstractDeepLinkForwardingActivity(
        private val targetActivityClass: Class<*>
) : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copies the incoming intent so its data and extras reach the target. NEW_TASK with
        // CLEAR_TASK leaves the target as the only activity in its task.
        val intent = Intent(getIntent())
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.component = ComponentName(this, targetActivityClass)

        // Runs after flags and component are set, so an override can change them.
        prepareTargetIntent(intent)

        startAndFinish(intent)
    }

    /**
     * Optional template that allows changing target intent before it is launched. Allows to provide some additional information if needed
     */
    protected open fun prepareTargetIntent(targetIntent: Intent) {

    }
}
