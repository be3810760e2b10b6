package com.stepstone.feature.alerts.domain.model

/**
 * A job alert as the user sets it up: its title, the search it runs (keywords, job type, radius,
 * location) and how often it mails. Active alerts are kept by the backend, inactive ones are not
 * created yet.
 */
sealed class EmailAlertModel {
    abstract val id: String
    abstract val title: String
    abstract val keywords: String
    abstract val jobType: String?
    abstract val radius: String?
    abstract val location: String?
    abstract val frequency: String
}

data class ActiveEmailAlertModel(
    override val id: String,
    override val title: String,
    override val keywords: String,
    override val jobType: String?,
    override val radius: String?,
    override val location: String?,
    override val frequency: String
) : EmailAlertModel()

data class InactiveEmailAlertModel(
    override val id: String,
    override val title: String,
    override val keywords: String,
    override val jobType: String?,
    override val radius: String?,
    override val location: String?,
    override val frequency: String
) : EmailAlertModel()
