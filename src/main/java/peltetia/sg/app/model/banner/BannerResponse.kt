/*
 * Paged list response whose items are Banner; it adds no members of its own.
 */
package peltetia.sg.app.model.banner

import peltetia.sg.app.model.BaseResponsePagedList

class BannerResponse : BaseResponsePagedList<Banner>()
