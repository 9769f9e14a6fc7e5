/*
 * Binds the generic paged-list response base to Product items.
 */
package peltetia.sg.app.model.product

import peltetia.sg.app.model.BaseResponsePagedList

class ProductListResponse : BaseResponsePagedList<Product>()
