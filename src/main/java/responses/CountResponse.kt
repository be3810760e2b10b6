/*
 * Holds the single number read from the answer's count key.
 */
package responses

import com.fasterxml.jackson.annotation.JsonProperty

class CountResponse(@JsonProperty("count") val count: Int = 0)
