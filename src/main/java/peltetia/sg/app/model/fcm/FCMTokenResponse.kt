/*
 * Wraps one nullable FCMToken as data beside BaseResponse's inherited members.
 */
package peltetia.sg.app.model.fcm

import peltetia.sg.app.model.BaseResponse

data class FCMTokenResponse  (
    var data : FCMToken?
) : BaseResponse()
