package peltetia.sg.app.model

/**
 * Paging metadata of a list response: the total count and the page to ask for next.
 */
class Metadata(
    var total_count: Int?,
    var next_page: Int?
)
