package com.stepstone.base.data.repository

import repository.SearchRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * No screen of the app listens for changes of the stored searches (the search tab reads the latest
 * one when it is shown), so a change is not handed on.
 */
@Singleton
class SCSearchRepositoryImpl @Inject constructor() : SearchRepository {

    override fun notifySearchesChanged() = Unit
}
