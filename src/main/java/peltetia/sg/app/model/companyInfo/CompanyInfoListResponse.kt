/*
 * Binds the paged-list envelope to CompanyInfo so Gson can type its data items.
 */
package peltetia.sg.app.model.companyInfo

import peltetia.sg.app.model.BaseResponsePagedList

class CompanyInfoListResponse : BaseResponsePagedList<CompanyInfo>()
