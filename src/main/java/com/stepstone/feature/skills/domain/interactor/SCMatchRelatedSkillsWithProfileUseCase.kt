/*
 * Builds a selectable skill list for a job title. When the SKILLS flag is on and the title is
 * non-empty, related skills come from two repository calls run together through zip. The results
 * are merged without duplicates, and each is flagged selected and recommended if a profile skill
 * has the same name. Otherwise, or when nothing related is found, every local profile skill is
 * wrapped as a selectable skill with no flags set here. Fetch failures fall back to empty lists,
 * so only errors from the local repository reach the caller.
 */
package com.stepstone.feature.skills.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory

import repository.RelatedSkillsRepository
import repository.SkillsLocalRepository

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import executor.PostExecutionThread
import executor.ThreadExecutor

import search.filters.FilterValueCallback

import usecase.SingleUseCase

import model.SelectableSkill as SCSelectableSkillModel
import model.Skill

import features.FeatureFlag
import features.FeatureResolver

import toothpick.InjectConstructor

@InjectConstructor
class SCMatchRelatedSkillsWithProfileUseCase(
		threadExecutor: ThreadExecutor,
		postExecutionThread: PostExecutionThread,
		rxFactory: SCRxFactory,
		private val featureResolver: FeatureResolver,
		private val skillsLocalRepository: SkillsLocalRepository,
		private val relatedSkillsRepository: RelatedSkillsRepository)
	: SingleUseCase<List<SCSelectableSkillModel>, String>(threadExecutor, postExecutionThread, rxFactory),
		FilterValueCallback {

	/**
	 * A null title fails the Single with IllegalArgumentException. An empty title is valid and
	 * leads to the profile fallback.
	 */
	override fun buildUseCaseSingle(params: String?): Single<List<SCSelectableSkillModel>> {
		return if (params == null) {
			nullParamsError()
		} else {
			matchWithProfile(params)
		}
	}

	private fun matchWithProfile(jobTitle: String): Single<List<SCSelectableSkillModel>> {
		return getSkillsForDescription(jobTitle)
				.flatMap { relatedSkills ->
					matchOrLoadProfileSkills(relatedSkills)
				}
	}

	private fun getSkillsForDescription(name: String): Single<List<SCSelectableSkillModel>> {
		// Returning an empty list rather than an error lets matchOrLoadProfileSkills fall back to
		// the profile, so a disabled flag and an empty title both give the full local list.
		if (!isFeatureEnabled() || name.isEmpty()) {
			return emptySkillsList()
		} else {
			return getRelatedSkillsOrEmpty(name)
		}
	}

	private fun getRelatedSkillsOrEmpty(jobTitle: String): Single<List<SCSelectableSkillModel>> {
		// Each fetch already recovers to an empty list, so this fallback only takes effect if zip
		// or mergeSkills itself fails.
		return zipJd2AndS2Skills(jobTitle)
				.onErrorResumeNext(emptySkillsList())
	}

	// Combines the skills of both sources into one list without duplicates
	private fun zipJd2AndS2Skills(jobTitle: String): Single<List<SCSelectableSkillModel>> = Single.zip(
			fetchJd2Skills(jobTitle),
			fetchS2Skills(jobTitle),
			BiFunction(::mergeSkills))

	/**
	 * Both fetches swallow their own errors so one failing source does not fail the zip. For
	 * example, if getRelatedSkills fails and getSkillsByName emits [A], the merged result is [A].
	 */
	private fun fetchS2Skills(jobTitle: String): Single<List<SCSelectableSkillModel>> =
			relatedSkillsRepository.getSkillsByName(jobTitle)
					.onErrorResumeNext(emptySkillsList())

	private fun fetchJd2Skills(jobTitle: String): Single<List<SCSelectableSkillModel>> {
		return relatedSkillsRepository.getRelatedSkills(jobTitle)
				.onErrorResumeNext(emptySkillsList())
	}

	private fun mergeSkills(jd2Skills: List<SCSelectableSkillModel>,
													s2Skills: List<SCSelectableSkillModel>)
			: List<SCSelectableSkillModel> {
		// distinct uses SCSelectableSkillModel equals and keeps first occurrences, so
		// getRelatedSkills entries lead: [A, B] + [B, C] gives [A, B, C].
		return (jd2Skills + s2Skills).distinct()
	}

	private fun matchOrLoadProfileSkills(relatedSkills: List<SCSelectableSkillModel>)
			: Single<List<SCSelectableSkillModel>> {
		// An empty related list comes from no matches, failed fetches, a disabled flag or an empty
		// title. In all these cases it is replaced by all local skills.
		return if (relatedSkills.isEmpty()) {
			getAllLocalSelectableSkills()
		} else {
			matchWithLocalSkills(relatedSkills)
		}
	}

	private fun isFeatureEnabled(): Boolean {
		return featureResolver.isEnabled(FeatureFlag.SKILLS)
	}

	// Related skills already in the profile are marked as selected and recommended
	private fun matchWithLocalSkills(relatedSkills: List<SCSelectableSkillModel>)
			: Single<List<SCSelectableSkillModel>> {
		// The related skills are changed in place and returned in their own order, and profile
		// skills not among them are left out. For example, related [Java, Kotlin] with profile
		// [Kotlin] gives Java with both flags false and Kotlin with both flags true.
		return getLocalSkills().map { profileSkills ->
			relatedSkills.map { relatedSkill ->
				containsSkill(relatedSkill.skill, profileSkills).apply {
					relatedSkill.isSelected = this
					relatedSkill.isRecommended = this
				}
				relatedSkill
			}
		}
	}

	/**
	 * Matches by name, the only field a related skill carries.
	 */
	private fun containsSkill(relatedSkill: Skill, profileSkills: List<Skill>) =
			profileSkills.any { it.name == relatedSkill.name }

	/**
	 * Wraps each profile skill in a new SCSelectableSkillModel. An empty profile yields an empty
	 * list.
	 */
	private fun getAllLocalSelectableSkills(): Single<List<SCSelectableSkillModel>> {
		return getLocalSkills().map { localProfileSkills ->
			localProfileSkills.map { skill ->
				SCSelectableSkillModel(skill)
			}
		}
	}


	private fun getLocalSkills(): Single<List<Skill>> =
			skillsLocalRepository.getAll()

	private fun emptySkillsList(): Single<List<SCSelectableSkillModel>> =
			Single.just(emptyList())

	private fun <T> nullParamsError(): Single<T> =
			Single.error(IllegalArgumentException("Job title params shouldn't be null"))
}
