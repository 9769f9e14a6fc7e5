/*
 * Holds an availability entry as a nullable id and name pair.
 */
package peltetia.sg.app.model.product

class Availability (
    var id: String?,
    var name: String?
)
