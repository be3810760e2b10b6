/*
 * Deletes one locally stored skill by its Long id and emits the Int that the local repository
 * returns for that deletion, with threading handled by SingleUseCase.
 */
package com.stepstone.feature.skills.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory

import repository.SkillsLocalRepository

import executor.PostExecutionThread
import executor.ThreadExecutor

import io.reactivex.Single

import usecase.SingleUseCase

import toothpick.InjectConstructor

@InjectConstructor
class SCDeleteLocalSkillUseCase(threadExecutor: ThreadExecutor,
																postExecutionThread: PostExecutionThread,
																rxFactory: SCRxFactory,
																private val skillsLocalRepository: SkillsLocalRepository)
	: SingleUseCase<Int, Long>(threadExecutor, postExecutionThread, rxFactory) {
	/**
	 * A null id fails the Single with IllegalArgumentException rather than throwing, so the caller
	 * sees it in onError and the repository is not called.
	 */
	override fun buildUseCaseSingle(params: Long?): Single<Int> {
		return if (params == null) {
			Single.error(IllegalArgumentException("Skills local delete params shouldn't be null"))
		} else {
			// Emits the Int produced by deleteSkillById for this id.
			skillsLocalRepository.deleteSkillById(params)
		}
	}
}
