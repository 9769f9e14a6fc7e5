// Stand-in for Anko commons (org.jetbrains.anko, not served): background tasks and the hand-off to the main thread.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Holds the receiver of doAsync weakly, so a finished screen is not kept alive by its task.
 */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val mainHandler = Handler(Looper.getMainLooper())

private val crashLogger = { throwable: Throwable -> throwable.printStackTrace() }

internal object BackgroundExecutor {
    val executor = Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())
}

private fun runOnMain(f: () -> Unit) {
    if (Looper.getMainLooper() === Looper.myLooper()) f() else mainHandler.post(f)
}

/**
 * Runs f on the main thread with the receiver, unless it has been collected; false then.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    runOnMain { f(ref) }
    return true
}

/**
 * Runs f on the main thread with the receiver, which is null once collected.
 */
fun <T> AnkoAsyncContext<T>.onComplete(f: (T?) -> Unit) {
    val ref = weakRef.get()
    runOnMain { f(ref) }
}

/**
 * Runs task on a background thread; an exception goes to exceptionHandler.
 */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = crashLogger,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            exceptionHandler?.invoke(thr)
        }
    }
}

/**
 * Runs task on a background thread; the Future gives its result or rethrows its exception, which
 * also goes to exceptionHandler when one is given.
 */
fun <T, R> T.doAsyncResult(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> R
): Future<R> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit<R> {
        try {
            context.task()
        } catch (thr: Throwable) {
            exceptionHandler?.invoke(thr)
            throw thr
        }
    }
}
