/*
 * Room access to popup_table: insert overwrites any row whose key clashes, deleteAll empties the
 * table, and getPopup fetches the row with the given popupId.
 */
package peltetia.sg.app.db.popup

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import peltetia.sg.app.vo.PopupTable

@Dao
interface PopupBitmapDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(popupTable: PopupTable)

    @Query("DELETE FROM popup_table")
    fun deleteAll()

    @Query("SELECT * FROM popup_table WHERE popupId =:id")
    fun getPopup(id: Int): PopupTable
}
