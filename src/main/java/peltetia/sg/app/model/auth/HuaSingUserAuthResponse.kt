/*
 * Response type that carries an optional HuaSingUserAuthentication as its data.
 */
package peltetia.sg.app.model.auth

import peltetia.sg.app.model.BaseResponse

data class HuaSingUserAuthResponse(
    var data: HuaSingUserAuthentication?
) : BaseResponse()
