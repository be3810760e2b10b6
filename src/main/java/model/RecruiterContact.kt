package model

import java.io.Serializable

/**
 * The recruiter a listing names as its contact.
 */
data class RecruiterContact(val name: String?, val email: String?, val phone: String?) : Serializable
