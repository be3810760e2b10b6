/*
 * Exposes the local skills as a stream: each List<Skill> that observeSkills emits is passed on,
 * with thread switching supplied by ObservableUseCase.
 */
package com.stepstone.feature.skills.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory

import repository.SkillsLocalRepository

import executor.PostExecutionThread
import executor.ThreadExecutor

import io.reactivex.Observable

import usecase.ObservableUseCase

import model.Skill

import toothpick.InjectConstructor

@InjectConstructor
class SCListenForSkillsUseCase(threadExecutor: ThreadExecutor,
															 postExecutionThread: PostExecutionThread,
															 rxFactory: SCRxFactory,
															 private val skillsRepository: SkillsLocalRepository)
	: ObservableUseCase<List<Skill>, Unit>(threadExecutor, postExecutionThread, rxFactory) {


	/**
	 * params is unused. The stream ends or fails only when observeSkills does.
	 */
	override fun buildUseCaseObservable(params: Unit?): Observable<List<Skill>> =
			skillsRepository.observeSkills()
}
