/*
 * Collects product search filters, each unset unless given, and turns them into key-value maps for
 * a request. Gson names on the fields give the JSON form, while toMap and allToMap key entries by
 * the imported constants instead. toMap carries only text and scalar filters and always sets a
 * page; allToMap also carries the id lists as int arrays and leaves page out when it is null.
 */
package peltetia.sg.app.model.product

import com.google.gson.annotations.SerializedName
import peltetia.sg.app.constant.BRANDS
import peltetia.sg.app.constant.DEFAULT_PAGE
import peltetia.sg.app.constant.FROM_USE
import peltetia.sg.app.constant.FROM_YEAR
import peltetia.sg.app.constant.PAGE
import peltetia.sg.app.constant.PER_PAGE
import peltetia.sg.app.constant.PRODUCT_TYPES
import peltetia.sg.app.constant.PURPOSE
import peltetia.sg.app.constant.QUERY
import peltetia.sg.app.constant.SORT
import peltetia.sg.app.constant.SORT_KEY
import peltetia.sg.app.constant.STATUS
import peltetia.sg.app.constant.TO_USE
import peltetia.sg.app.constant.TO_YEAR

/**
 * Every field defaults to null except page, which starts at DEFAULT_PAGE.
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
    var page: Int? = DEFAULT_PAGE,

    @SerializedName("per_page")
    var per_page: Int? = null
) {

    /**
     * Both overrides delegate to Any, so two requests are equal only when they are the same
     * instance, even though this is a data class.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Builds a map without the brand, product type, status and purpose lists. Example: query ""
     * and page null give a map holding only PAGE set to DEFAULT_PAGE.
     */
    fun toMap() : HashMap<String, Any?> {
        var map: HashMap<String, Any?> = HashMap()
        if (!query.isNullOrEmpty())
            map[QUERY] = query
        from_use?.let {
            map[FROM_USE] = it
        }

        to_use?.let {
            map[TO_USE] = it
        }

        from_year?.let {
            map[FROM_YEAR] = it
        }

        to_year?.let {
            map[TO_YEAR] = it
        }

        // The let block yields Unit rather than null, so run executes only when page itself is
        // null.
        page?.let {
            map[PAGE] = it
        }?:run{
            map[PAGE] = DEFAULT_PAGE
        }

        per_page?.let {
            map[PER_PAGE] = it
        }

        sort?.let {
            map[SORT] = it
        }

        sort_key?.let {
            map[SORT_KEY] = it
        }

        return map
    }

    /**
     * Holds every filter that is set, with lists turned into IntArray values; empty lists are left
     * out just like null ones.
     */
    fun allToMap() : Map<String, Any> {
        val map = HashMap<String, Any>()
        if (!query.isNullOrEmpty())
            // The properties are vars and cannot be smart-cast after the check, so these ?: ""
            // fallbacks only satisfy the non-null value type.
            map[QUERY] = query?:""

        if (!brands.isNullOrEmpty())
            map[BRANDS] = brands?.toIntArray() ?: ""

        if (!productTypes.isNullOrEmpty())
            map[PRODUCT_TYPES] = productTypes?.toIntArray() ?: ""

        if (!status.isNullOrEmpty())
            map[STATUS] = status?.toIntArray() ?: ""

        from_use?.let {
            map[FROM_USE] = it
        }

        to_use?.let {
            map[TO_USE] = it
        }

        from_year?.let {
            map[FROM_YEAR] = it
        }

        to_year?.let {
            map[TO_YEAR] = it
        }

        if (!purpose.isNullOrEmpty())
            map[PURPOSE] = purpose?.toIntArray() ?: ""

        // No default here: with page null the map has no PAGE entry, whereas toMap writes
        // DEFAULT_PAGE.
        page?.let {
            map[PAGE] = it
        }

        per_page?.let {
            map[PER_PAGE] = it
        }

        sort?.let {
            map[SORT] = it
        }

        sort_key?.let {
            map[SORT_KEY] = it
        }

        return map
    }

    override fun toString(): String {
        return "SearchProductRequest(query=$query, brands=$brands, productTypes=$productTypes, status=$status, from_use=$from_use, to_use=$to_use, from_year=$from_year, to_year=$to_year, purpose=$purpose, sort=$sort, sort_key=$sort_key, page=$page, per_page=$per_page)"
    }


}
