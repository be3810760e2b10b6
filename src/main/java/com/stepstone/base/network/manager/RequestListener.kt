package com.stepstone.base.network.manager

/**
 * Told when a tagged request has finished, whatever its answer.
 */
fun interface RequestListener {

    fun onRequestFinished(tag: String?)
}
