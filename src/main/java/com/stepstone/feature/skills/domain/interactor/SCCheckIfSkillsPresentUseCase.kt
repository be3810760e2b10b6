/*
 * Answers whether any skill is stored locally. It reads all local skills and emits true for a
 * non-empty list, with the threads set by the executors that SingleUseCase receives.
 */
package com.stepstone.feature.skills.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory

import repository.SkillsLocalRepository

import executor.PostExecutionThread
import executor.ThreadExecutor

import io.reactivex.Single

import search.filters.BooleanFilterCallback

import usecase.SingleUseCase

import toothpick.InjectConstructor

@InjectConstructor
class SCCheckIfSkillsPresentUseCase(threadExecutor: ThreadExecutor,
																		postExecutionThread: PostExecutionThread,
																		rxFactory: SCRxFactory,
																		private val skillsLocalRepository: SkillsLocalRepository)
	: SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory), BooleanFilterCallback {
	/**
	 * params is ignored. An empty list maps to false, and an error from getAll passes through
	 * unchanged.
	 */
	override fun buildUseCaseSingle(params: Unit?): Single<Boolean> =
			skillsLocalRepository.getAll().map({ !it.isEmpty() })
}
