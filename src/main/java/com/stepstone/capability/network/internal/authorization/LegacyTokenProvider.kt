/*
 * Holds the token data store as its one private property.
 */
package com.stepstone.capability.network.internal.authorization

import com.stepstone.capability.network.internal.token.TokenDataStore

internal class LegacyTokenProvider(private val tokenDataStore: TokenDataStore)
