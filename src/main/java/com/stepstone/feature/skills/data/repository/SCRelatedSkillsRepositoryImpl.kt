/*
 * Fetches skill suggestions from the network. Each blocking requestManager.execute call is wrapped
 * in Single.fromCallable, so the request runs only on subscription and a thrown error reaches
 * subscribers as onError. A job description goes through createJobTitleRequest and is tagged
 * JD_2_SKILL. A skill name goes through createSkillsRequest and is tagged SKILL_2_SKILL. Both
 * paths map the response's data strings through the mapper.
 */
package com.stepstone.feature.skills.data.repository

import skillsnetwork.RelatedSkillsResponse
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import repository.RelatedSkillsRepository
import io.reactivex.Single
import javax.inject.Singleton
import model.SelectableSkill
import skillsdomain.SkillSource
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCRelatedSkillsRepositoryImpl(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val skillsMapper: SCSkillsMapper,
) : RelatedSkillsRepository {

    private fun requestRelatedSkills(description: String): Single<RelatedSkillsResponse> =
        Single.fromCallable { requestManager.execute(requestFactory.createJobTitleRequest(description)) }

    /**
     * For example, data ["Kotlin", "Java"] yields two SelectableSkill items, each holding a
     * name-only Skill and tagged JD_2_SKILL.
     */
    private fun loadRelatedSkills(description: String) = requestRelatedSkills(description)
        .map { skillsMapper.toSkillsWithSource(it.data, SkillSource.JD_2_SKILL) }

    private fun loadSkillsFromSource(description: String) = requestSkillsByNames(description)
        .map { skillsMapper.toSkillsWithSource(it.data, SkillSource.SKILL_2_SKILL) }

    private fun requestSkillsByNames(description: String): Single<RelatedSkillsResponse> =
        Single.fromCallable { requestManager.execute(requestFactory.createSkillsRequest(arrayOf(description))) }

    override fun getRelatedSkills(description: String): Single<List<SelectableSkill>> {
        return loadRelatedSkills(description)
    }

    override fun getSkillsByName(description: String): Single<List<SelectableSkill>> {
        return loadSkillsFromSource(description)
    }
}
