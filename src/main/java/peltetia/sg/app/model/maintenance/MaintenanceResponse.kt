/*
 * Paged list response whose items are nullable Maintenance records; adds no members.
 */
package peltetia.sg.app.model.maintenance

import peltetia.sg.app.model.BaseResponsePagedList

class MaintenanceResponse : BaseResponsePagedList<Maintenance?>()
