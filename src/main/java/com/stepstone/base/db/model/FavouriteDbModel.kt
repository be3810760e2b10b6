package com.stepstone.base.db.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A saved listing: its server id and when it was saved (epoch milliseconds).
 */
data class FavouriteDbModel(
    @JsonProperty("listingId") val listingServerId: String,
    @JsonProperty("dateSaved") val dateSaved: Long
)
