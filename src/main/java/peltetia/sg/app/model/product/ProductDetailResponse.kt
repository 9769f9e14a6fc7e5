/*
 * Extends the base response with one optional Product payload in data.
 */
package peltetia.sg.app.model.product

import peltetia.sg.app.model.BaseResponse

class ProductDetailResponse(var data: Product?) : BaseResponse()
