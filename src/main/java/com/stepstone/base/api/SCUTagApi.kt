/*
 * Jackson data class holding tag values read from JSON keys with double-underscore names; being a
 * data class, it compares, hashes and prints by all eight fields.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Absent keys default to null for most fields, an empty list for jobAgentEvents, and an empty
 * string for jobAgentSelectedCriteria and jobAgentSource.
 */
data class SCUTagApi(
    @JsonProperty("jobagent__traffic_source")
    val jobAgentTrafficSource: String? = null,
    @JsonProperty("user__abtest_version")
    val abTestVersion: String? = null,
    @JsonProperty("jobagent__events")
    val jobAgentEvents: List<String> = listOf(),
    @JsonProperty("jobagent__selected_criteria")
    val jobAgentSelectedCriteria: String? = "",
    @JsonProperty("jobagent__ja_source")
    val jobAgentSource: String = "",
    @JsonProperty("candidate__events")
    val candidateEvents: List<String>? = null,
    @JsonProperty("jobagent__subscription_form_type")
    val jobAgentSubscriptionFormType: String? = null,
    @JsonProperty("jobagent__pending_id")
    val jobAgentPendingId: String? = null
)
