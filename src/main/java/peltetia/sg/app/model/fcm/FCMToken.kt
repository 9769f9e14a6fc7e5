/*
 * Carries user_id, registration_id and device_token; only user_id may be omitted.
 */
package peltetia.sg.app.model.fcm

data class FCMToken(
    val user_id: String? = null,
    val registration_id: String?,
    val device_token: String?
)
