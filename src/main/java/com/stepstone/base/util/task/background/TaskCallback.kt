package com.stepstone.base.util.task.background

/**
 * Told on the main thread how a background task ended.
 */
interface TaskCallback<RESULT> {

    fun onSaved(result: RESULT)

    fun onSaveError(exception: Throwable)
}
