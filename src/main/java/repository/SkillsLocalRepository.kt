package repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import model.Skill

/**
 * The user's skills as the app keeps them.
 */
interface SkillsLocalRepository {

    fun saveSkills(skills: List<Skill>): Completable

    /** Deletes the skill with this id; emits the number of skills deleted. */
    fun deleteSkillById(skillId: Long): Single<Int>

    fun observeSkills(): Observable<List<Skill>>

    fun clearAll(): Single<Int>

    /** Adds a skill of this name; emits its id. */
    fun addSkill(skillName: String): Single<Long>

    fun getAll(): Single<List<Skill>>
}
