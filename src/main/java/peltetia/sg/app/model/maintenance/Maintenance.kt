/*
 * Parcelable record of an id, a name and a mutable Images list, with @Parcelize generating the
 * parceling.
 */
package peltetia.sg.app.model.maintenance

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import peltetia.sg.app.model.Images

@Parcelize
data class Maintenance(
    val id: Int?,
    val name: String?,
    var images: ArrayList<Images>
) : Parcelable
