package repository

import io.reactivex.Single
import model.Skill

/**
 * The user's skills at the API.
 */
interface SkillsRemoteRepository {

    fun getAllSkills(): Single<List<Skill>>

    /** Adds the skill of this name at the API and gives it back. */
    fun addSkill(skillName: String): Skill

    /** Deletes the skill with this slug at the API. */
    fun deleteSkill(skillSlug: String)
}
