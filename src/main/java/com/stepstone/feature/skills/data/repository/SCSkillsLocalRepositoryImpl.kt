/*
 * Stores skills locally through SkillsDao. Writes convert domain Skill objects to entities with
 * the mapper, and reads convert entities back. The DAO's Rx types are returned to callers
 * unchanged.
 */
package com.stepstone.feature.skills.data.repository

import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import repository.SkillsLocalRepository
import skillsdao.SkillsDao
import skillsentity.SkillEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Singleton
import model.Skill
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsLocalRepositoryImpl(
    private val skillsDao: SkillsDao,
    private val skillsMapper: SCSkillsMapper,
) : SkillsLocalRepository {

    override fun saveSkills(skills: List<Skill>): Completable {
        return skillsDao.insertAll(skillsMapper.toEntities(skills))
    }

    override fun deleteSkillById(skillId: Long): Single<Int> {
        // Passes the id with true to updateById. The Int result is whatever the DAO reports.
        return skillsDao.updateById(skillId, true)
    }

    override fun observeSkills(): Observable<List<Skill>> {
        // Every list the DAO emits is mapped again, so observers see domain skills on each change.
        return skillsDao.observeAll().map { skillsMapper.transformToDomain(it) }
    }

    override fun clearAll(): Single<Int> {
        return skillsDao.deleteAll()
    }

    override fun addSkill(skillName: String): Single<Long> {
        // Builds an entity from the name alone, so every other field takes its SkillEntity
        // default.
        return skillsDao.insert(SkillEntity(skillName = skillName))
    }

    override fun getAll(): Single<List<Skill>> {
        return skillsDao.getAll().map { skillsMapper.transformToDomain(it) }
    }
}
