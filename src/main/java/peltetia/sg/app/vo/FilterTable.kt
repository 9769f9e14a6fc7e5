/*
 * Room row for filter_table that is also Parcelable, so the same object can be stored and passed
 * between Android components.
 */
package peltetia.sg.app.vo

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * Because id defaults to 0 with autoGenerate, a new row can be built without a key and Room
 * assigns one on insert.
 */
@Entity(tableName = "filter_table")
@Parcelize
data class FilterTable (@PrimaryKey(autoGenerate = true)
                                 val id: Int=0,
                        var itemId:Int,
                        var title: String?,
                        var type: Int?,
                        var isChecked: Boolean? = false,
                        var originHrs: String? = null,
                        var desHrs: String? = null,
                        var originYear: String? = null,
                        var desYear: String? = null,
                        var isTemp: Boolean? = false) : Parcelable
