package com.stepstone.base.domain.interactor

import model.UserData
import repository.UserRepository
import toothpick.InjectConstructor

/**
 * The signed-in user's data as the app keeps it, read at once.
 */
@InjectConstructor
class SCGetUserInfoSyncUseCase(private val userRepository: UserRepository) {

    fun execute(): UserData? = userRepository.currentUser
}
