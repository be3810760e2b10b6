package com.stepstone.base.util.task.background

import com.stepstone.base.db.SCDatabaseHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import scope.ScopeUtils

/**
 * Work on the app's database off the main thread; its result or failure goes to the callback on
 * the main thread.
 */
abstract class SCDatabaseTask<RESULT : Any>(private val callback: TaskCallback<RESULT>) {

    protected val databaseHelper: SCDatabaseHelper = ScopeUtils.getInstance(SCDatabaseHelper::class.java)

    protected abstract fun doInBackground(): RESULT

    fun execute(): Disposable =
        Single.fromCallable(::doInBackground)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback::onSaved, callback::onSaveError)
}
