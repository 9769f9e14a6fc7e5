/*
 * Quote-request payload for sending; the four contact and content fields have no default, so
 * callers must supply them.
 */
package peltetia.sg.app.model.request4quote

data class RequestProduct(
        val product_id:Int? = null,
        val service_name:String? = null,
        val purpose:Int? = null,
        val company_name:String?,
        val contact_name:String?,
        val contact_number:String?,
        val content:String?,
        val transportation_id:Int? = null
)
