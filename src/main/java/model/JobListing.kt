package model

import java.io.Serializable

/**
 * A job listing as the app's screens use it: its server id and what a list row shows of it.
 */
data class JobListing(
    val id: String,
    val title: String? = null,
    val companyName: String? = null,
    val location: String? = null
) : Serializable
