/*
 * Exception for failed network calls that carries a message and an optional code, with factories
 * that build it from API response wrappers and shared instances for common failures.
 */
package peltetia.sg.app.exception

import peltetia.sg.app.constant.CONNECT_ERROR
import peltetia.sg.app.constant.REQUEST_TIMEOUT
import peltetia.sg.app.constant.SERVER_ERROR
import peltetia.sg.app.model.BaseResponse
import peltetia.sg.app.model.BaseResponsePagedList

class NetworkErrorException(message: String?, val code: Int? = null) : Exception(message) {
    companion object {
        /**
         * Paged responses pass on only their message and never a code, and a null response or null
         * message falls back to DEFAULT_ERROR.
         */
        fun newWith(response: BaseResponsePagedList<*>?): NetworkErrorException {
            return if (response != null && response.message != null) {
                NetworkErrorException(response.message)
            } else DEFAULT_ERROR
        }

        /**
         * Any non-null response is wrapped even when its message is null, and its code is copied.
         */
        fun newWith(response: BaseResponse?): NetworkErrorException {
            return if (response != null) {
                NetworkErrorException(response.message, response.code)
            } else DEFAULT_ERROR
        }

        val DEFAULT_ERROR = NetworkErrorException(SERVER_ERROR)
        val NO_NETWORK = NetworkErrorException(REQUEST_TIMEOUT)
        val NO_CONNECT_TO_SERVER = NetworkErrorException(CONNECT_ERROR)
    }
}
