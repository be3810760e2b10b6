package skillsnetwork

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Names of skills related to what was asked for.
 */
class RelatedSkillsResponse(@JsonProperty("data") val data: List<String> = emptyList())
