/*
 * A Room database that holds only FilterTable and is built lazily as one shared instance.
 * getInstance returns the cached instance without a lock. Otherwise it checks again under a lock
 * so that only one database is ever built. Schema changes wipe the data, because destructive
 * migration is turned on.
 */
package peltetia.sg.app.db.filter

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import peltetia.sg.app.vo.FilterTable

@Database(entities = [FilterTable::class],
        version = 1, exportSchema = false)
abstract class ProductFilterDb : RoomDatabase() {
    abstract val productFilterDao: ProductFilterDao

    companion object {
        /**
         * Volatile lets a thread reading outside the lock see an instance that another thread has
         * just assigned.
         */
        @Volatile
        private var INSTANCE: ProductFilterDb? = null

        fun getInstance(context: Context): ProductFilterDb {
            INSTANCE?.let { return it }
            synchronized(this) {
                var instance = INSTANCE

                // This check is repeated inside the lock because another thread may have built the
                // database while this one was waiting.
                if (instance == null) {
                    instance = create(context)
                    INSTANCE = instance
                }

                return instance
            }
        }

        private fun create(context: Context): ProductFilterDb {
            val databaseBuilder =
                    Room.databaseBuilder(
                            context,
                            ProductFilterDb::class.java,
                            "product_filter.db")
            // If the version is raised without a migration, product_filter.db is dropped and
            // recreated empty.
            return databaseBuilder.fallbackToDestructiveMigration().build()
        }
    }

}
