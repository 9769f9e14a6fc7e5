// Stand-in for PagingRequestHelper (package paging, from the Android architecture samples, not served): tracks the
// initial/before/after paging requests, reports their status to listeners and retries failed ones.
package paging

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class PagingRequestHelper(private val retryService: Executor) {

    enum class RequestType { INITIAL, BEFORE, AFTER }

    enum class Status { RUNNING, SUCCESS, FAILED }

    /**
     * A request run by runIfNotRunning; it must call recordSuccess or recordFailure once.
     */
    fun interface Request {
        fun run(callback: Callback)
    }

    /**
     * This stub has no per-type status fields, while the real StatusReport also exposes initial,
     * before and after.
     */
    class StatusReport(private val statuses: Array<Status>, private val errors: Array<Throwable?>) {
        fun hasRunning() = statuses.contains(Status.RUNNING)
        fun hasError() = statuses.contains(Status.FAILED)
        fun getErrorFor(type: RequestType): Throwable? = errors[type.ordinal]
    }

    /**
     * A second recordSuccess or recordFailure call is not caught here and overwrites the status
     * again, while the real Callback throws IllegalStateException on the second call.
     */
    inner class Callback internal constructor(private val type: RequestType, private val request: Request) {
        fun recordSuccess() = finish(type, null, null)
        fun recordFailure(throwable: Throwable) = finish(type, throwable, request)
    }

    private val statuses = Array(RequestType.values().size) { Status.SUCCESS }
    private val errors = arrayOfNulls<Throwable>(RequestType.values().size)
    private val failed = arrayOfNulls<Request>(RequestType.values().size)
    private val listeners = CopyOnWriteArrayList<(StatusReport) -> Unit>()

    fun addListener(listener: (StatusReport) -> Unit): Boolean = listeners.add(listener)

    fun removeListener(listener: (StatusReport) -> Unit): Boolean = listeners.remove(listener)

    /**
     * Runs request on the calling thread unless a request of this type is already running.
     */
    fun runIfNotRunning(type: RequestType, request: Request): Boolean {
        val report = synchronized(this) {
            if (statuses[type.ordinal] == Status.RUNNING) return false
            statuses[type.ordinal] = Status.RUNNING
            errors[type.ordinal] = null
            failed[type.ordinal] = null
            report()
        }
        dispatch(report)
        request.run(Callback(type, request))
        return true
    }

    /**
     * Runs every failed request again on retryService; false when none had failed.
     */
    fun retryAllFailed(): Boolean {
        val toRetry = synchronized(this) {
            RequestType.values().mapNotNull { type -> failed[type.ordinal]?.let { type to it } }
                .also { list -> list.forEach { failed[it.first.ordinal] = null } }
        }
        toRetry.forEach { (type, request) -> retryService.execute { runIfNotRunning(type, request) } }
        return toRetry.isNotEmpty()
    }

    private fun finish(type: RequestType, throwable: Throwable?, request: Request?) {
        val report = synchronized(this) {
            statuses[type.ordinal] = if (throwable == null) Status.SUCCESS else Status.FAILED
            errors[type.ordinal] = throwable
            failed[type.ordinal] = request
            report()
        }
        dispatch(report)
    }

    private fun report() = StatusReport(statuses.copyOf(), errors.copyOf())

    private fun dispatch(report: StatusReport) = listeners.forEach { it(report) }
}
