/*
 * Plain holder of two mutable, nullable strings: keyword and query.
 */
package peltetia.sg.app.model.keyword

class Keyword(
    var keyword: String?,
    var query: String?
)
