/*
 * Holds paging values for a transportation list request and turns them into query maps; the two
 * map methods differ only in how a null page is handled.
 */
package peltetia.sg.app.model.transportation

import com.google.gson.annotations.SerializedName

import java.util.HashMap
import peltetia.sg.app.constant.DEFAULT_PAGE
import peltetia.sg.app.constant.PAGE
import peltetia.sg.app.constant.PER_PAGE

data class TransportationRequest(

        @SerializedName("page")
        var page: Int? = DEFAULT_PAGE,

        @SerializedName("per_page")
        var per_page: Int? = null

) {
        // Identity-based equality, not the generated value equality
        override fun hashCode(): Int {
                return super.hashCode()
        }

        override fun equals(other: Any?): Boolean {
                return super.equals(other)
        }

        /**
         * Always sends a page: a null page falls back to DEFAULT_PAGE, while per_page is added
         * only when set, so page=null, per_page=20 gives {PAGE: DEFAULT_PAGE, PER_PAGE: 20}.
         */
        fun toMap(): HashMap<String, Any?> {
                val hashMap: HashMap<String, Any?> = HashMap()

                page?.let { hashMap[PAGE] = it } ?: hashMap.put(PAGE, DEFAULT_PAGE)
                per_page?.let {
                        hashMap.put(
                                PER_PAGE,
                                it
                        )
                }

                return hashMap
        }

        /**
         * Skips every null value, so the same page=null, per_page=20 gives only {PER_PAGE: 20}.
         */
        fun allToMap(): Map<String, Any> {
                val map: MutableMap<String, Any> = HashMap()
                page?.let { map[PAGE] = it }

                per_page?.let { map[PER_PAGE] = it }

                return map
        }
}
