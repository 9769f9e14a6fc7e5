/*
 * Pairs a service name with an integer image value; both may be null.
 */
package peltetia.sg.app.model.service

data class Service (var name: String?,
                    var img:Int?
)
