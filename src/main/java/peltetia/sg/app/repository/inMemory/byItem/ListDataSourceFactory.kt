/*
 * Each create() builds a fresh ListDataSource over the list, treating null as empty.
 */
package peltetia.sg.app.repository.inMemory.byItem

import androidx.paging.DataSource

class ListDataSourceFactory<T>(val list: List<T>?) : DataSource.Factory<Int, T>() {

    override fun create(): DataSource<Int, T> {
        return ListDataSource(list ?: emptyList())
    }
}
