package com.stepstone.base.core.singlelisting.presentation

/**
 * Shows a message by its string resource.
 */
interface MessageDisplayer {

    fun showMessage(messageId: Int)
}
