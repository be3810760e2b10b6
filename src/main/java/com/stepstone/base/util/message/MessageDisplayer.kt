package com.stepstone.base.util.message

/**
 * Something that shows messages to the user.
 */
interface MessageDisplayer {

    fun showMessage(message: Message)
}
