/*
 * Reports a request's progress and its failure text through LiveData.
 */
package peltetia.sg.app.repository

/**
 * Load state of a request. LOADED and LOADING are shared instances; errors carry their message.
 */
data class NetworkState(
    val status: Status,
    val msg: String? = null
) {
    companion object {
        /**
         * Being a data class, any NetworkState(Status.SUCCESS) with no message equals LOADED.
         */
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}
