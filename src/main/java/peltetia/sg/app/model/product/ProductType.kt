/*
 * Holds a product type as a nullable id and name pair.
 */
package peltetia.sg.app.model.product

class ProductType (
    var id: String?,
    var name: String?
)
