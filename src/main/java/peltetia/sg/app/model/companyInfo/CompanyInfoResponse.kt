/*
 * Single-object envelope whose data holds one CompanyInfo, or null when absent.
 */
package peltetia.sg.app.model.companyInfo

import peltetia.sg.app.model.BaseResponse

class CompanyInfoResponse(var data: CompanyInfo?) : BaseResponse()
