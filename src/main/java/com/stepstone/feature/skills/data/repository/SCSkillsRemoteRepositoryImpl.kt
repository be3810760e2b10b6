/*
 * Reads and changes the user's skills on the server. getAllSkills returns a lazy Single that maps
 * the list response through the mapper. addSkill requests a skill by name and maps the returned
 * data to a Skill. deleteSkill sends a request built from the slug.
 */
package com.stepstone.feature.skills.data.repository

import skillsnetwork.SkillResponse
import skillsnetwork.SkillsListResponse
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import repository.SkillsRemoteRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import model.Skill

@Singleton
class SCSkillsRemoteRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val skillsMapper: SCSkillsMapper
) : SkillsRemoteRepository {

    /**
     * Blocks the calling thread until the request returns, and failures are thrown directly.
     * addSkill and deleteSkill share this behaviour, unlike getAllSkills, which is wrapped in a
     * Single.
     */
    private fun requestSkillByName(skillName: String): SkillResponse {
        return requestManager.execute(requestFactory.createSkillNameRequest(skillName))
    }

    private fun sendDeleteSkill(skillSlug: String) {
        // Whatever execute returns is discarded, so the caller learns of a failure only through a
        // thrown exception.
        requestManager.execute(requestFactory.createSkillIdRequest(skillSlug))
    }

    private fun sendAddSkill(skillName: String): Skill {
        val response = requestSkillByName(skillName)
        // The returned Skill carries only the slug and name from the response, and its id keeps
        // the default.
        return skillsMapper.mapSkill(response.data)
    }

    private fun loadSkills(): Single<List<Skill>> {
        return requestSkillsList()
            .map { skillsMapper.transform(it.data) }
    }

    private fun requestSkillsList(): Single<SkillsListResponse> {
        // fromCallable defers the network call until subscription and turns a thrown exception
        // into onError.
        return Single.fromCallable { requestManager.execute(requestFactory.createClearRequest()) }
    }

    override fun getAllSkills(): Single<List<Skill>> {
        return loadSkills()
    }

    override fun addSkill(skillName: String): Skill {
        return sendAddSkill(skillName)
    }

    override fun deleteSkill(skillSlug: String) {
        sendDeleteSkill(skillSlug)
    }
}
