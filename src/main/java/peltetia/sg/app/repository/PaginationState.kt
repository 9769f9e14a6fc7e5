/*
 * Names three paging conditions: the last page, the first page and an empty result.
 */
package peltetia.sg.app.repository

enum class PaginationState {
    LASTPAGE,
    FIRSTPAGE,
    ZEROITEM
}
