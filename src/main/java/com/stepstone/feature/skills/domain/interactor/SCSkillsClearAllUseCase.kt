/*
 * Deletes all locally stored skills and reports only completion or failure, dropping the value
 * that clearAll emits.
 */
package com.stepstone.feature.skills.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory

import repository.SkillsLocalRepository

import executor.PostExecutionThread
import executor.ThreadExecutor

import io.reactivex.Completable

import search.filters.DistanceFilterRequest

import usecase.CompletableUseCase

import toothpick.InjectConstructor

@InjectConstructor
class SCSkillsClearAllUseCase(threadExecutor: ThreadExecutor,
															postExecutionThread: PostExecutionThread,
															rxFactory: SCRxFactory,
															private val skillsLocalRepository: SkillsLocalRepository)
	: CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory), DistanceFilterRequest {
	/**
	 * ignoreElement turns the Single from clearAll into a Completable. The emitted value is
	 * discarded, but an error still reaches the subscriber, and params is unused.
	 */
	override fun buildUseCaseCompletable(params: Unit?): Completable {
		return skillsLocalRepository.clearAll().ignoreElement()
	}
}
