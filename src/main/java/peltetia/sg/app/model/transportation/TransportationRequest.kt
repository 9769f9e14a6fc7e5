package peltetia.sg.app.model.transportation

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class TransportationRequest(

        @SerializedName("page")
        var page: Int? = 1,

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

        fun toMap(): HashMap<String, Any?> {
                val hashMap: HashMap<String, Any?> = HashMap()

                // A null page still sends "page" = 1, so this map always carries a page.
                page?.let { hashMap["page"] = it } ?: hashMap.put("page", 1)
                // per_page is left out entirely when null.
                per_page?.let {
                        hashMap.put(
                                "per_page",
                                it
                        )
                }

                return hashMap
        }

        fun allToMap(): Map<String, Any> {
                val map: MutableMap<String, Any> = HashMap()
                // Unlike toMap, a null page is omitted here rather than defaulted to 1.
                page?.let { map["page"] = it ?: 1 }

                per_page?.let { map["per_page"] = it ?: "" }

                return map
        }
}
