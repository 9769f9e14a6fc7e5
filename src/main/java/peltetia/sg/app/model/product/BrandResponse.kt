/*
 * Binds the generic paged-list response base to Brand items.
 */
package peltetia.sg.app.model.product

import peltetia.sg.app.model.BaseResponsePagedList

class BrandResponse : BaseResponsePagedList<Brand>()
