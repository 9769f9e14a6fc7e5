/*
 * Holds a product brand as a nullable id and name pair.
 */
package peltetia.sg.app.model.product

class Brand (
    var id: String?,
    var name: String?
)
