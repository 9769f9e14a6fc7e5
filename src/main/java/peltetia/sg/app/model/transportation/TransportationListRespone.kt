/*
 * Fixes the paged list response's item type so its items parse as Transportation.
 */
package peltetia.sg.app.model.transportation

import peltetia.sg.app.model.BaseResponsePagedList

class TransportationListRespone : BaseResponsePagedList<Transportation>()
