package com.stepstone.base.data.repository

import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import toothpick.InjectConstructor

/**
 * Which API the app is set up to talk to.
 */
@InjectConstructor
class ApisConfigRepository(private val defaultHostRequestComponent: SCDefaultHostRequestComponent) {

    val apiConfigValue: String
        get() = defaultHostRequestComponent.host
}
