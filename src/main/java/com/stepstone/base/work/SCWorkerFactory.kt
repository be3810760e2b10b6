/*
 * Hands WorkManager the worker for a class name. The user data synchronisation worker comes from
 * its injected factory, and any other name gives null.
 */
package com.stepstone.base.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.stepstone.base.work.user.UserDataSynchronisationWorker
import com.stepstone.base.work.user.UserDataSynchronisationWorkerFactory
import toothpick.InjectConstructor

/**
 * The app's worker factory for WorkManager: hands each worker class to its own factory.
 */
@InjectConstructor
class SCWorkerFactory(
    private val userDataSynchronisationWorkerFactory: UserDataSynchronisationWorkerFactory
) : WorkerFactory() {

    /**
     * When a custom factory returns null, WorkManager falls back to its default factory, which
     * builds the worker by reflection.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        when (workerClassName) {
            UserDataSynchronisationWorker::class.java.name -> userDataSynchronisationWorkerFactory.create(appContext, workerParameters)
            else -> null
        }
}
