package com.stepstone.base.data.repository

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import repository.SearchRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSearchRepositoryImpl @Inject constructor() : SearchRepository {

    private val searchesChanged = PublishSubject.create<Unit>()

    override fun notifySearchesChanged() = searchesChanged.onNext(Unit)

    override fun observeSearchesChanged(): Observable<Unit> = searchesChanged
}
