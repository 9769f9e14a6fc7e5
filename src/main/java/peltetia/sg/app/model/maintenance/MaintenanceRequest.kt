/*
 * Holds paging values and turns them into maps through putValue, keyed by property references.
 */
package peltetia.sg.app.model.maintenance

import com.google.gson.annotations.SerializedName
import peltetia.sg.app.ext.putValue

data class MaintenanceRequest(
    @SerializedName("page")
    var page: Int? = 1,
    @SerializedName("per_page")
    var per_page: Int? = null
) {

    /**
     * Uses Any's implementation, so two requests with equal fields are equal only if they are the
     * same instance.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    // page falls back to 1 when unset
    fun toMap(): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()

        if (page != null) result.putValue(this::page,page) else result.putValue(this::page,1)
        per_page?.let {result.putValue(this::per_page,it) }

        return result
    }

    /**
     * Skips null fields, unlike toMap: page=null and per_page=20 gives only the per_page entry,
     * where toMap also adds page 1.
     */
    fun allToMap(): Map<String, Any?> {
        val result = HashMap<String, Any?>()

        page?.let { result.putValue(this::page,it) }
        per_page?.let { result.putValue(this::per_page,it) }
        return result
    }

}
