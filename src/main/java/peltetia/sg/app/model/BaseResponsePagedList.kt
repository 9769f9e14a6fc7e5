/*
 * Gson model that list responses subclass with their item type, as CompanyInfoListResponse does.
 */
package peltetia.sg.app.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the list endpoints: {code, message, success, data: [...], metadata}.
 */
open class BaseResponsePagedList<T> {
    var data: List<T>? = null
    var message: String? = null
    var code: Int? = null
    /**
     * The JSON key is success; without the annotation Gson would look for isSuccess.
     */
    @SerializedName("success")
    var isSuccess: Boolean = false
    var metadata: Metadata? = null
}
