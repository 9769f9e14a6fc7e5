/*
 * Maps the three JSON purpose strings to enum constants through Gson; each constant also returns
 * its own integer code.
 */
package peltetia.sg.app.model.product

import com.google.gson.annotations.SerializedName

enum class ProductPurpose {
    @SerializedName("for_sale") SALE {
        override fun param(): Int {
            return 0
        }
    },
    @SerializedName("for_rent") RENT {
        override fun param(): Int {
            return 1
        }
    },
    @SerializedName("for_sale_and_rent") BOTH {
        override fun param(): Int {
            return 2
        }
    };

    /**
     * Codes run SALE 0, RENT 1, BOTH 2.
     */
    abstract fun param(): Int
}
