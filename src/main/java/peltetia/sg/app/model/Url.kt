/*
 * Parcelable pair of nullable image address strings, nested inside Images.
 */
package peltetia.sg.app.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Url(
    val original: String?,
    val medium: String?
) : Parcelable
