package com.stepstone.base.core.common.cryptography

import java.security.MessageDigest
import toothpick.InjectConstructor

/**
 * Turns a value into a form that does not show it: its SHA-256 digest in hexadecimal.
 */
@InjectConstructor
class SCCryptographicTransformer {

    fun encrypt(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
}
