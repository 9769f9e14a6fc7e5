/*
 * Holds a single process-wide Room database, popup.db, which stores PopupTable rows and exposes
 * them through popupDao.
 */
package peltetia.sg.app.db.popup

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import peltetia.sg.app.vo.PopupTable

@Database(entities = [PopupTable::class], version = 1, exportSchema = false)
abstract class PopupBitmapDb : RoomDatabase() {
    abstract val popupDao: PopupBitmapDao
    companion object {
        @Volatile
        private var INSTANCE: PopupBitmapDb? = null

        fun getInstance(context: Context): PopupBitmapDb {
            // The volatile field is read once without the lock and again inside it, so callers
            // arriving together on first use still build only one database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: create(context).also {
                    INSTANCE = it
                }
            }
        }

        private fun create(context: Context): PopupBitmapDb {
            // A schema version change with no migration drops and recreates the tables, which
            // loses the stored popups.
            return Room.databaseBuilder(
                context,
                PopupBitmapDb::class.java,
                "popup.db"
            ).fallbackToDestructiveMigration().build()
        }
    }
}
