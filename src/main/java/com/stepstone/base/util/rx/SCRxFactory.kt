package com.stepstone.base.util.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * The Rx schedulers the app works on: io for blocking work, the main thread for results.
 */
@Singleton
@InjectConstructor
class SCRxFactory {

    fun ioScheduler(): Scheduler = Schedulers.io()

    fun mainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
