package com.stepstone.base.network.request.component.host

import android.app.Application

/**
 * The base url a request is sent to. The system property, when set, wins over the resource value, so a
 * run can point the app at another server without a code change.
 */
abstract class SCHostRequestComponent(
    private val application: Application,
    private val hostProperty: String,
    private val hostResource: Int
) {

    val host: String
        get() = System.getProperty(hostProperty) ?: application.getString(hostResource)
}
