package com.stepstone.base.core.common.os.factory

import java.net.NetworkInterface
import java.util.Enumeration
import javax.inject.Inject

/**
 * Creates platform objects, so code that needs them can be given others.
 */
class SCAndroidObjectsFactory @Inject constructor() {

    fun networkInterfaces(): Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
}
