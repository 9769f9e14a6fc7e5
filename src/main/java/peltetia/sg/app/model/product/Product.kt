/*
 * Describes one product as decoded from JSON by Gson: nested Brand, ProductType and Availability
 * objects, a ProductPurpose enum, plain text fields, and the JSON key "images" mapped onto the url
 * list of Images.
 */
package peltetia.sg.app.model.product

import com.google.gson.annotations.SerializedName

import peltetia.sg.app.model.Images

class Product(
    var id: String?,
    var brand: Brand,
    var product_type: ProductType?,
    var availability: Availability?,
    var model: String?,
    var serial_number: String?,
    var time_in_use: String?,
    var year_of_produce: String?,
    var status: String?,
    var remark: String?,
    var purpose: ProductPurpose,
    var price: String?,
    var created_at: String?,
    @SerializedName("images") var url: ArrayList<Images>,
    var pdf: String?
)
