package com.stepstone.feature.alerts.domain.model

/**
 * A job alert as the alerts screen shows it.
 */
data class EmailAlert(
    val id: String,
    val title: String,
    val emailKey: String,
    val jobAdUrl: String?,
    val whereText: String?,
    val whatText: String?,
    val alertFrequency: String
)
