package com.stepstone.base.core.common.os.factory

import java.net.NetworkInterface
import java.util.Enumeration
import toothpick.InjectConstructor

/**
 * Hands out platform objects that cannot be built in place where they are used.
 */
@InjectConstructor
class SCAndroidObjectsFactory {

    fun networkInterfaces(): Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
}
