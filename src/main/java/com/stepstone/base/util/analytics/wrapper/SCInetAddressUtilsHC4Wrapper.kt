package com.stepstone.base.util.analytics.wrapper

import org.apache.http.conn.util.InetAddressUtils
import toothpick.InjectConstructor

/**
 * Wraps HttpClient 4's address checks so they can be replaced where needed.
 */
@InjectConstructor
class SCInetAddressUtilsHC4Wrapper {

    fun isIpv4Address(address: String): Boolean = InetAddressUtils.isIPv4Address(address)
}
