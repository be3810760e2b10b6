/*
 * Registers one default-network callback while at least one listener is present and unregisters it
 * when the last one leaves. Each network event is posted to the main looper, where the current
 * state is read again and compared with the last state reported, so listeners hear only real
 * changes, in the order they were added.
 */
package com.stepstone.base.core.common.os

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import connection.ConnectionStateListener
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads the device's connection from ConnectivityManager and tells its listeners, on the main
 * thread, when the connection is lost or back.
 */
@Singleton
class SCConnectionChecker @Inject constructor(
    private val connectivityManager: ConnectivityManager
) {

    private val listeners = LinkedHashSet<ConnectionStateListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Last state reported; reset from the live state when the first listener is added.
     */
    private var wasConnected = true

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Posting moves the check onto the main thread, where the listener set is read.
            mainHandler.post { dispatch() }
        }

        override fun onLost(network: Network) {
            mainHandler.post { dispatch() }
        }
    }

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    fun addListener(listener: ConnectionStateListener) {
        if (listeners.isEmpty()) {
            // Sampled before registering, so the first event is compared with the state at
            // subscription time.
            wasConnected = isConnected()
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        }
        listeners.add(listener)
    }

    fun removeListener(listener: ConnectionStateListener) {
        // Unregisters only when this removal emptied the set; removing an unknown listener changes
        // nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }

    private fun dispatch() {
        val connected = isConnected()
        // Events that leave the state as it was, such as onAvailable for a second network while
        // already connected, notify nobody.
        if (connected == wasConnected) return
        wasConnected = connected
        // Iterates over a copy, so a listener may remove itself during its callback.
        listeners.toList().forEach {
            it.onConnectionChanged(connected)
            if (connected) it.onInternetReestablished() else it.onNoInternet()
        }
    }
}
