package executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * The background threads that the use cases do their work on.
 */
@Singleton
@InjectConstructor
class ThreadExecutor : Executor {

    private val threads = Executors.newCachedThreadPool()

    override fun execute(command: Runnable) = threads.execute(command)
}
