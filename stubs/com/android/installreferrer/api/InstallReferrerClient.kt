/*
 * Stand-in for Google Play's Install Referrer library (not served on Maven Central). No Play Store
 * runs here, so a connection always reports the referrer service as unavailable.
 */
package com.android.installreferrer.api

import android.content.Context

class InstallReferrerClient private constructor() {

    val installReferrer: ReferrerDetails
        get() = throw IllegalStateException("Not connected to the referrer service")

    fun startConnection(listener: InstallReferrerStateListener) {
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE)
    }

    fun endConnection() {
    }

    class Builder internal constructor() {
        fun build() = InstallReferrerClient()
    }

    object InstallReferrerResponse {
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

interface InstallReferrerStateListener {

    fun onInstallReferrerSetupFinished(responseCode: Int)

    fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails(val installReferrer: String)
