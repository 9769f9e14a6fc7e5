/*
 * Parcelable image entry pairing an id with its Url.
 */
package peltetia.sg.app.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Images(
    val id: Int?,
    val url: Url?
) : Parcelable
