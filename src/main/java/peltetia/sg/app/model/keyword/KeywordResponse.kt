/*
 * Paged list response whose items are nullable strings; adds no members.
 */
package peltetia.sg.app.model.keyword

import peltetia.sg.app.model.BaseResponsePagedList

class KeywordResponse : BaseResponsePagedList<String?>()
