/*
 * Room access to filter_table: read every row, insert with replace on key conflict, update one or
 * many rows, or clear the whole table.
 */
package peltetia.sg.app.db.filter

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import peltetia.sg.app.vo.FilterTable

@Dao
interface ProductFilterDao {
    @Query("SELECT * FROM filter_table")
    fun getProductFilters(): List<FilterTable>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(filter: List<FilterTable>?)

    /**
     * Update matches rows by primary key, and any entry with no matching row is ignored.
     */
    @Update
    fun update(filter: List<FilterTable>?)

    @Update
    fun update(filter: FilterTable?)

    @Query("DELETE FROM filter_table")
    fun delete()
}
