package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An attachment sent with an application: the id of an uploaded file and its name.
 */
open class AttachmentApi(
    @JsonProperty("id") val id: String?,
    @JsonProperty("name") val name: String?
)
