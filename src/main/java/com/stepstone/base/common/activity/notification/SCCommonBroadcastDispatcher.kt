package com.stepstone.base.common.activity.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.message.Message
import scope.ActivityScope
import toothpick.InjectConstructor

/**
 * While its activity is resumed, shows the messages the app broadcasts with [ACTION_SHOW_MESSAGE]
 * (extra [EXTRA_TEXT_RES]) on that activity.
 */
@ActivityScope
@InjectConstructor
class SCCommonBroadcastDispatcher(private val activity: SCActivity) {

    private var receiver: BroadcastReceiver? = null

    fun register() {
        val messageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                activity.showMessage(Message(intent.getIntExtra(EXTRA_TEXT_RES, 0)))
            }
        }
        ContextCompat.registerReceiver(activity, messageReceiver, IntentFilter(ACTION_SHOW_MESSAGE), ContextCompat.RECEIVER_NOT_EXPORTED)
        receiver = messageReceiver
    }

    fun unregister() {
        receiver?.let { activity.unregisterReceiver(it) }
        receiver = null
    }

    companion object {
        const val ACTION_SHOW_MESSAGE = "com.stepstone.base.SHOW_MESSAGE"
        const val EXTRA_TEXT_RES = "textRes"
    }
}
