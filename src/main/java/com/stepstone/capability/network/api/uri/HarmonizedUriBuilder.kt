/*
 * Sets parts of a wrapped Uri.Builder in place. The path and query setters append, so repeated
 * calls add to what is already there.
 */
package com.stepstone.capability.network.api.uri

import android.net.Uri

/**
 * Fills the given Uri.Builder; the caller builds it afterwards.
 */
class HarmonizedUriBuilder(private val builder: Uri.Builder) {

    fun setProtocol(protocol: String) {
        builder.scheme(protocol)
    }

    fun setHost(host: String) {
        // The host is taken as already encoded, so it may carry a port.
        builder.encodedAuthority(host)
    }

    fun setPaths(paths: List<String>) {
        paths.forEach { builder.appendPath(it) }
    }

    fun setQueryParameters(parameters: Map<String, String>) {
        parameters.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
    }
}
