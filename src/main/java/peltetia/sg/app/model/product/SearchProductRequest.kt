package peltetia.sg.app.model.product

import com.google.gson.annotations.SerializedName

/**
 * Unset filters stay null, and toMap and allToMap send only the fields that are set.
 */
data class SearchProductRequest(
    @SerializedName("search_key")
    var query: String? = null,

    @SerializedName("brand_ids")
    var brands : List<Int>? = null,

    @SerializedName("product_type_ids")
    var productTypes: List<Int>? = null,

    @SerializedName("status")
    var status: List<Int>? = null,

    @SerializedName("from_use")
    var from_use: Int? = null,

    @SerializedName("to_use")
    var to_use: Int? = null,

    @SerializedName("from_year")
    var from_year: Int? = null,

    @SerializedName("to_year")
    var to_year: Int? = null,

    @SerializedName("purpose")
    var purpose: List<Int>? = null,

    @SerializedName("sort")
    var sort: String? = null,

    @SerializedName("sort_key")
    var sort_key: String? = null,

    @SerializedName("page")
    var page: Int? = 1,

    @SerializedName("per_page")
    var per_page: Int? = null
) {

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Delegates to Any, so equality is by reference: two requests with identical filters compare
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Sends only query, use and year ranges, paging and sort, never the id lists. A null page
     * becomes 1, so page is always present.
     */
    fun toMap() : HashMap<String, Any?> {
        var map: HashMap<String, Any?> = HashMap()
        // An empty query is dropped just like a null one.
        if (!query.isNullOrEmpty())
            map["search_key"] = query
        from_use?.let {
            map["from_use"] = it
        }

        to_use?.let {
            map["to_use"] = it
        }

        from_year?.let {
            map["from_year"] = it
        }

        to_year?.let {
            map["to_year"] = it
        }

        page?.let {
            map["page"] = it
        }?:run{
            map["page"] = 1
        }

        per_page?.let {
            map["per_page"] = it
        }

        sort?.let {
            map["sort"] = it
        }

        sort_key?.let {
            map["sort_key"] = it
        }

        return map
    }

    /**
     * Sends every set filter, with lists sent as IntArray. Empty lists are skipped, and unlike
     * toMap a null page adds no page key.
     */
    fun allToMap() : Map<String, Any> {
        val map = HashMap<String, Any>()
        if (!query.isNullOrEmpty())
            map["search_key"] = query?:""

        if (!brands.isNullOrEmpty())
            map["brand_ids"] = brands?.toIntArray() ?: ""

        if (!productTypes.isNullOrEmpty())
            map["product_type_ids"] = productTypes?.toIntArray() ?: ""

        if (!status.isNullOrEmpty())
            map["status"] = status?.toIntArray() ?: ""

        from_use?.let {
            map["from_use"] = it?:""
        }

        to_use?.let {
            map["to_use"] = it?:""
        }

        from_year?.let {
            map["from_year"] = it?:""
        }

        to_year?.let {
            map["to_year"] = it?:""
        }

        if (!purpose.isNullOrEmpty())
            map["purpose"] = purpose?.toIntArray() ?: ""

        page?.let {
            map["page"] = it?:1
        }

        per_page?.let {
            map["per_page"] = it?:""
        }

        sort?.let {
            map["sort"] = it?:""
        }

        sort_key?.let {
            map["sort_key"] = it ?: ""
        }

        return map
    }

    override fun toString(): String {
        return "SearchProductRequest(query=$query, brands=$brands, productTypes=$productTypes, status=$status, from_use=$from_use, to_use=$to_use, from_year=$from_year, to_year=$to_year, purpose=$purpose, sort=$sort, sort_key=$sort_key, page=$page, per_page=$per_page)"
    }


}
