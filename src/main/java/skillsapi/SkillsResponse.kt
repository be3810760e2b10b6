/*
 * The skills list of a JSON body, held under the key skills; it is empty by default.
 */
package skillsapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.SkillItemResponse

class SkillsResponse(@JsonProperty("skills") val skills: List<SkillItemResponse> = emptyList())
