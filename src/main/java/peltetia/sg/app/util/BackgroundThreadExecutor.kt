/*
 * Runs submitted tasks on a fixed pool of three threads.
 */
package peltetia.sg.app.util

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackgroundThreadExecutor : Executor {
    /**
     * The pool is fixed in size, so at most three tasks run at once and any others wait in the
     * queue.
     */
    private val executorService: ExecutorService = Executors.newFixedThreadPool(NETWORK_THREAD_COUNT)

    override fun execute(command: Runnable) {
        executorService.execute(command)
    }

    companion object {
        private const val NETWORK_THREAD_COUNT = 3
    }
}
