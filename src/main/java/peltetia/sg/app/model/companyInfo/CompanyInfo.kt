/*
 * Company entry from the company info responses; every field but id may be null.
 */
package peltetia.sg.app.model.companyInfo

/**
 * query is not sent by the server; the search screen sets it to the text that found this item.
 */
class CompanyInfo(
    var id: Int,
    var company_name: String?,
    var contact_name: String? = null,
    var contact_number: String? = null,
    var created_at: String? = null
) {
    var query: String? = null
}
