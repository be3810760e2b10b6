package repository

import io.reactivex.Single
import model.SelectableSkill

/**
 * Skills related to a job title, or to a skill, from the API.
 */
interface RelatedSkillsRepository {

    fun getRelatedSkills(description: String): Single<List<SelectableSkill>>

    fun getSkillsByName(description: String): Single<List<SelectableSkill>>
}
