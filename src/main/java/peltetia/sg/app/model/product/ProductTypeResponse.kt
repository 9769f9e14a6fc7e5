/*
 * Binds the generic paged-list response base to ProductType items.
 */
package peltetia.sg.app.model.product

import peltetia.sg.app.model.BaseResponsePagedList

class ProductTypeResponse : BaseResponsePagedList<ProductType>()
