/*
 * Saves a list of skills into local storage through saveSkills, completing when the Completable
 * that the repository returns completes.
 */
package com.stepstone.feature.skills.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory

import repository.SkillsLocalRepository

import executor.PostExecutionThread
import executor.ThreadExecutor

import io.reactivex.Completable

import search.filters.CategoryFilterRequest

import usecase.CompletableUseCase

import model.Skill

import toothpick.InjectConstructor

@InjectConstructor
class SCSkillsListAddLocalUseCase(threadExecutor: ThreadExecutor,
																	postExecutionThread: PostExecutionThread,
																	rxFactory: SCRxFactory,
																	private val skillsLocalRepository: SkillsLocalRepository)
	: CompletableUseCase<List<Skill>>(threadExecutor, postExecutionThread, rxFactory), CategoryFilterRequest {
	/**
	 * Both null and empty lists fail with IllegalArgumentException before the repository is
	 * touched. The contract of isNullOrEmpty lets the compiler treat params as non-null on the
	 * final line.
	 */
	override fun buildUseCaseCompletable(params: List<Skill>?): Completable {
		if (params.isNullOrEmpty()) {
			return Completable.error(IllegalArgumentException("Skills list to save in DB shouldn't be empty"))
		}
		return skillsLocalRepository.saveSkills(params)
	}
}
