/*
 * Holds an authentication record (id, company and contact details, creation time) and makes it
 * Parcelable by hand. The Parcel constructor and writeToParcel must use the same field order, and
 * CREATOR links them so Android can rebuild instances.
 */
package peltetia.sg.app.model.auth

import android.os.Parcel
import android.os.Parcelable

import peltetia.sg.app.model.BaseResponse

data class HuaSingUserAuthentication(
    var id: Int,
    var company_name: String?,
    var contact_name: String?,
    var contact_number: String?,
    var created_at: String?
) : BaseResponse(), Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would shift values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(company_name)
        parcel.writeString(contact_name)
        parcel.writeString(contact_number)
        parcel.writeString(created_at)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR, and naming the companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<HuaSingUserAuthentication> {
        override fun createFromParcel(parcel: Parcel): HuaSingUserAuthentication {
            return HuaSingUserAuthentication(parcel)
        }

        override fun newArray(size: Int): Array<HuaSingUserAuthentication?> {
            return arrayOfNulls(size)
        }
    }
}
