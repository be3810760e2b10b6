package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Makes the workers of one class, with what they need.
 */
interface WorkerFactory {

    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
