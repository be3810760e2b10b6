package executor

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * The thread the use cases hand their results to: the main thread.
 */
@Singleton
@InjectConstructor
class PostExecutionThread {

    val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
