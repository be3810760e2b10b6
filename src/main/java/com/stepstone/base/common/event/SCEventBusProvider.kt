/*
 * Hands out the process-wide default EventBus, so every caller shares one bus.
 */
package com.stepstone.base.common.event

import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gives the app's event bus.
 */
@Singleton
class SCEventBusProvider @Inject constructor() {

    fun eventBus(): EventBus = EventBus.getDefault()
}
