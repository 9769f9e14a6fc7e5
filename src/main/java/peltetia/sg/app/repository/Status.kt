/*
 * Phases of a request, carried as the status of NetworkState.
 */
package peltetia.sg.app.repository

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
