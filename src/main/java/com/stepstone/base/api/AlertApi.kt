package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.domain.model.SearchCriteria

/**
 * A job alert: its id, name, how often it mails and the search it runs. The criteria travel as
 * query parameters, not in the body.
 */
class AlertApi(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("frequency") val frequency: String? = null,
    @JsonIgnore val searchCriteria: SearchCriteria? = null
)
