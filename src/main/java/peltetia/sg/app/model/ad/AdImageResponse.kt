/*
 * Response type that carries one optional AdImage on top of BaseResponse.
 */
package peltetia.sg.app.model.ad

import peltetia.sg.app.model.BaseResponse

class AdImageResponse(
    var data: AdImage?
) : BaseResponse()
