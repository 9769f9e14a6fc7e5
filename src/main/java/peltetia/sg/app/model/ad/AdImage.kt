/*
 * Model for an ad image holding a single, possibly null, Url.
 */
package peltetia.sg.app.model.ad

import peltetia.sg.app.model.Url

class AdImage(
    var url: Url?
)
