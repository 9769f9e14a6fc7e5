/*
 * Wraps a single transportation item in the base response envelope.
 */
package peltetia.sg.app.model.transportation

import peltetia.sg.app.model.BaseResponse

class TransportationDetailResponse(var data: Transportation?) : BaseResponse()
