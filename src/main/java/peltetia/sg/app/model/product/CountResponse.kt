/*
 * Extends the base response with one optional Count payload in data.
 */
package peltetia.sg.app.model.product

import peltetia.sg.app.model.BaseResponse

class CountResponse(var data: Count?) : BaseResponse()
