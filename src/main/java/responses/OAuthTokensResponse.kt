package responses

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The tokens of a session; expiresIn is in seconds.
 */
class OAuthTokensResponse(
    @JsonProperty("accessToken") val accessToken: String,
    @JsonProperty("refreshToken") val refreshToken: String,
    @JsonProperty("expiresIn") val expiresIn: Long
)
