/*
 * @Parcelize generates the parceling code from the three nullable constructor properties, so none
 * is written by hand.
 */
package peltetia.sg.app.model.banner

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import peltetia.sg.app.model.Url

@Parcelize
data class Banner(
    val name: String?,
    val order: Int?,
    val url: Url?
) : Parcelable
