package com.stepstone.base.util

/**
 * Creates a job alert for a search.
 */
interface AlertCreator {

    fun createAlert(keywords: String, location: String)
}
