package com.stepstone.base.domain.model

/**
 * Where an alert is kept: the id the backend gave it.
 */
data class AlertSource(val id: String)
