/*
 * Wraps a SkillsResponse under the data key, so the skills list sits at data.skills.
 */
package skillsnetwork

import com.fasterxml.jackson.annotation.JsonProperty
import skillsapi.SkillsResponse

class SkillsListResponse(@JsonProperty("data") val data: SkillsResponse)
