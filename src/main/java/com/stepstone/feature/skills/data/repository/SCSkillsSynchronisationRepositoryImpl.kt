package com.stepstone.feature.skills.data.repository

import com.android.volley.ClientError
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import io.reactivex.Single
import javax.inject.Singleton
import repository.SkillsRemoteRepository
import repository.SkillsSynchronisationRepository
import skillsdao.SkillsDao
import toothpick.InjectConstructor

/**
 * Sends the skills deleted and added in the app to the API, then keeps the API's list in the app. A skill the API
 * does not know (a client error) is left out of it; the others still go.
 */
@Singleton
@InjectConstructor
class SCSkillsSynchronisationRepositoryImpl(
    private val skillsDao: SkillsDao,
    private val skillsRemoteRepository: SkillsRemoteRepository,
    private val skillsMapper: SCSkillsMapper
) : SkillsSynchronisationRepository {

    override fun synchroniseSkills(): Single<Boolean> =
        skillsDao.getDeleted()
            .doOnSuccess { deleted -> deleted.filter { it.skillSlug.isNotEmpty() }.forEach { skillsRemoteRepository.deleteSkill(it.skillSlug) } }
            .flatMap { skillsDao.getAll() }
            .doOnSuccess { skills -> skills.filter { it.skillSlug.isEmpty() }.forEach { addSkill(it.skillName) } }
            .flatMap { skillsRemoteRepository.getAllSkills() }
            .flatMap { remoteSkills ->
                skillsDao.deleteAll().flatMapCompletable { skillsDao.insertAll(skillsMapper.toEntities(remoteSkills)) }.toSingleDefault(true)
            }

    private fun addSkill(skillName: String) = try {
        skillsRemoteRepository.addSkill(skillName)
    } catch (unknown: ClientError) {
        null
    }
}
