/*
 * Wraps one quote-request record in the shared base response envelope.
 */
package peltetia.sg.app.model.request4quote

import peltetia.sg.app.model.BaseResponse

data class RequestProductReponse(
        var data: Request4QuoteReponse?
) : BaseResponse()
