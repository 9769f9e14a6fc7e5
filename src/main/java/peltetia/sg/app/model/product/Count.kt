/*
 * Holds a count value as text, keyed by a nullable numeric id.
 */
package peltetia.sg.app.model.product

class Count(var id: Int?, var count: String?)
