/*
 * Serves an in-memory list to the Paging library by position. loadInitial picks a window from the
 * request and the total size, and loadRange slices later windows from the same snapshot.
 */
package peltetia.sg.app.repository.inMemory.byItem

import androidx.paging.PositionalDataSource

class ListDataSource<T>(list: List<T>) : PositionalDataSource<T>() {

    /**
     * Copied into a new ArrayList, so later changes to the passed list are not paged.
     */
    private val mList: List<T> = ArrayList(list)

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
        val totalCount = mList.size
        val position = PositionalDataSource.computeInitialLoadPosition(params, totalCount)
        val loadSize = PositionalDataSource.computeInitialLoadSize(params, position, totalCount)

        // Example: with 50 items, position 40 and a requested size of 20, loadSize is clamped to
        // 10, giving subList(40, 50).
        callback.onResult(mList.subList(position, position + loadSize), position, totalCount)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        // the last page may be shorter than loadSize
        callback.onResult(
            mList.subList(
                params.startPosition,
                minOf(params.startPosition + params.loadSize, mList.size)
            )
        )
    }

}
