/*
 * Room row for popup_table, keyed by a caller-supplied popupId and holding a path and a value
 * string.
 */
package peltetia.sg.app.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "popup_table")
data class PopupTable (@PrimaryKey
                                val popupId: Int,
                               val path: String,
                               val value: String)
{
}
