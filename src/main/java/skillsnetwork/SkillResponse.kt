/*
 * One skill item, read from the data key of a JSON body.
 */
package skillsnetwork

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.SkillItemResponse

class SkillResponse(@JsonProperty("data") val data: SkillItemResponse)
