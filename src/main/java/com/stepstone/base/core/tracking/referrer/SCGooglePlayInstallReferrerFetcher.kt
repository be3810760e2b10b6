/*
 * Opens a connection to the Play install referrer service, hands the referrer details to the
 * callback only when setup reports OK, and then closes the connection.
 */
package com.stepstone.base.core.tracking.referrer

import android.app.Application
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import javax.inject.Inject

/**
 * Asks Google Play for the referrer of this installation.
 */
class SCGooglePlayInstallReferrerFetcher @Inject constructor(private val application: Application) {

    /**
     * Each call builds its own client, and the callback is not called at all when setup reports
     * anything but OK.
     */
    fun fetch(onReferrerDetails: (ReferrerDetails) -> Unit) {
        val client = InstallReferrerClient.newBuilder(application).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    onReferrerDetails(client.installReferrer)
                }
                // The connection is closed after the OK branch, so the details have to be read
                // before this line.
                client.endConnection()
            }

            // A dropped connection is ignored, with no retry and no callback.
            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }
}
