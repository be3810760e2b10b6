/*
 * Finds a local IP address by walking the device's network interfaces and their addresses in
 * enumeration order.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper
import java.net.SocketException
import toothpick.InjectConstructor

@InjectConstructor
class SCUserIPProvider(
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val inetAddressUtilsHC4Wrapper: SCInetAddressUtilsHC4Wrapper
) {

    fun findLocalIpAddress(): String? {
        var ipAddress: String? = null
        try {
            val en = androidObjectsFactory.networkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface = en.nextElement()
                val enumIpAddress = networkInterface.inetAddresses
                while (enumIpAddress.hasMoreElements()) {
                    val inetAddress = enumIpAddress.nextElement()
                    // The first non-loopback address ends the search either way. An IPv4 address
                    // is returned as it is, and any other form is returned after trimming.
                    if (!inetAddress.isLoopbackAddress) {
                        val sAddress = inetAddress.hostAddress
                        val isIPv4 = inetAddressUtilsHC4Wrapper.isIpv4Address(sAddress)
                        if (isIPv4)
                            return sAddress

                        if (!isIPv4) {
                            val delim = sAddress.indexOf('%') // drop IPv6 zone index
                            // For example, fe80::1%wlan0 becomes fe80::1, and an address with no %
                            // is returned unchanged.
                            ipAddress = if (delim < 0) sAddress else sAddress.substring(0, delim)
                        }
                        return ipAddress
                    }
                }
            }
        } catch (ex: SocketException) {
            // A SocketException from enumerating interfaces is printed and the method falls
            // through to null. It also returns null when only loopback addresses exist.
            ex.printStackTrace()
        }
        return null
    }
}
