/*
 * Holds one quote-request record returned by the server; any of its fields may be null.
 */
package peltetia.sg.app.model.request4quote

class Request4QuoteReponse(
        val id:Int?,
        val product_id:Int?,
        val product_model:String?,
        val service_name:String?,
        val purpose:String?,
        val company_name:String?,
        val contact_name:String?,
        val contact_number:String?,
        val content:String?
)
