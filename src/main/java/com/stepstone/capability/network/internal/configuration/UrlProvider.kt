/*
 * Holds the network configuration as its one private property.
 */
package com.stepstone.capability.network.internal.configuration

import networkconfig.NetworkConfig

internal class UrlProvider(private val networkConfig: NetworkConfig)
