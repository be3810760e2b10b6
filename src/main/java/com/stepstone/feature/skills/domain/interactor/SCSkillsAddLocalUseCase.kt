package com.stepstone.feature.skills.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory

import repository.SkillsLocalRepository

import executor.PostExecutionThread
import executor.ThreadExecutor

import io.reactivex.Single

import usecase.SingleUseCase

import toothpick.InjectConstructor

@InjectConstructor
class SCSkillsAddLocalUseCase(threadExecutor: ThreadExecutor,
															postExecutionThread: PostExecutionThread,
															rxFactory: SCRxFactory,
															private val skillsLocalRepository: SkillsLocalRepository)
	: SingleUseCase<Long, String>(threadExecutor, postExecutionThread, rxFactory) {
	/**
	 * A null name yields an IllegalArgumentException through the Single; otherwise the result is
	 * the Long id that addSkill emits for that name.
	 */
	override fun buildUseCaseSingle(params: String?): Single<Long> {
		if (params == null) {
			return nullParamsError()
		}
		return skillsLocalRepository.addSkill(params)
	}

	private fun <T> nullParamsError(): Single<T> =
			Single.error(IllegalArgumentException("Skills add params shouldn't be null"))
}
