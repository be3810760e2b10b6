/*
 * Turns the session state into a login type: EMAIL while a non-empty access token is stored,
 * LOGGED_OUT otherwise.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.util.SCSessionUtil
import logintype.LoginType
import toothpick.InjectConstructor

/**
 * The user's session as a login type.
 */
@InjectConstructor
class SCLoginTypeTransformer(private val sessionUtil: SCSessionUtil) {

    fun loginType(): LoginType = if (sessionUtil.isUserLoggedIn()) LoginType.EMAIL else LoginType.LOGGED_OUT
}
