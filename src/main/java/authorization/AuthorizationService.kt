package authorization

import com.stepstone.capability.network.internal.authorization.AuthorizationRepository

/**
 * The login side's access to the authorization endpoints.
 */
class AuthorizationService internal constructor(private val authorizationRepository: AuthorizationRepository)
