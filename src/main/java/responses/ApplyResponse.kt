/*
 * Wraps the answer's result key, which may be null, behind a result() accessor.
 */
package responses

import apimodels.JobApplicationApiModel
import com.fasterxml.jackson.annotation.JsonProperty

class ApplyResponse(@JsonProperty("result") private val result: JobApplicationApiModel? = null) {

    fun result(): JobApplicationApiModel? = result
}
