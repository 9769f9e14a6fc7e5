/*
 * Turns in-memory lists into paged lists, and builds and edits FilterTable rows for filters. Both
 * paging helpers pass the list to ListDataSourceFactory with PAGE_SIZE pages and no placeholders.
 * The FilterTable helpers that mutate change isChecked or isTemp on the items in place and return
 * the same list, so calls can be chained and every holder of those items sees the change.
 */
package peltetia.sg.app.ext

import android.annotation.SuppressLint
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import peltetia.sg.app.constant.PAGE_SIZE
import peltetia.sg.app.constant.PRODUCT_AVAILABILITY
import peltetia.sg.app.constant.PRODUCT_BRAND
import peltetia.sg.app.constant.PRODUCT_TYPE
import peltetia.sg.app.model.product.Brand
import peltetia.sg.app.model.product.ProductType
import peltetia.sg.app.repository.inMemory.byItem.ListDataSourceFactory
import peltetia.sg.app.vo.FilterTable

fun <T> List<T>.convertToLiveDataPagedList(): LiveData<PagedList<T>> {
    val factory = ListDataSourceFactory(this)
    // The initial load hint equals the page size, so the first load fetches one page instead of
    // the builder's default of three.
    val pagedListConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(PAGE_SIZE)
        .setPageSize(PAGE_SIZE)
        .build()
    return LivePagedListBuilder<Int, T>(factory, pagedListConfig)
        .build()
}


private val fetchExecutor = Executors.newSingleThreadExecutor()

@SuppressLint("WrongThread")
@MainThread
fun <T> List<T>.convertToPagedList(executor: Executor): PagedList<T> {
    val factory = ListDataSourceFactory(this)
    val pagedListConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(PAGE_SIZE)
        .setPageSize(PAGE_SIZE)
        .build()
    // Built synchronously on the calling thread, so the first page loads there. Every call shares
    // one single-thread fetch executor. Callbacks are delivered on the given executor.
    return PagedList.Builder(factory.create(), pagedListConfig)
        .setFetchExecutor(fetchExecutor)
        .setNotifyExecutor(executor)
        .build()
}

fun <T> List<T>.convertToFilterData(type: Int): List<FilterTable> {
    val list = mutableListOf<FilterTable>()
    // An unknown type matches no branch and yields an empty list. Items that are not of the
    // expected class get id 0 and a null title.
    when (type) {
        PRODUCT_TYPE -> this.forEachIndexed { _: Int, item ->
            list.add(FilterTable(0, (item as? ProductType)?.id?.toInt() ?: 0, (item as? ProductType)?.name, type, false))
        }
        PRODUCT_BRAND -> this.forEachIndexed { _: Int, item ->
            list.add(FilterTable(0, (item as? Brand)?.id?.toInt() ?: 0, (item as? Brand)?.name, type, false))
        }
        // Availability entries use their position as id, so a two-string list gives ids 0 and 1.
        PRODUCT_AVAILABILITY -> for (index in this.indices) {
            list.add(FilterTable(0, index, this[index] as? String, type, false))
        }
    }
    return list.toList()
}


/**
 * Joins titles with a comma and a space: titles A, B, C give "A, B, C", and an empty list gives an
 * empty string.
 */
fun List<FilterTable>.getString(): String {
    val result = StringBuilder()
    this.forEach {
        result.append(it.title)
        if (this.indexOf(it) != this.size - 1) {
            result.append(", ")
        }
    }
    return result.toString()
}

/**
 * True when every item's isChecked equals typeCheck, and also for an empty list.
 */
fun List<FilterTable>.checkFilterClick(typeCheck: Boolean): Boolean {
    this.forEach {
        if (it.isChecked != typeCheck) return@checkFilterClick false
    }

    return true
}

fun List<FilterTable>.resetClick(): List<FilterTable> {
    this.forEach {
        it.isChecked = false
    }
    return this
}

fun List<FilterTable>.setTemp(isTemp: Boolean): List<FilterTable> {
    this.forEach {
        it.isTemp = isTemp
    }
    return this
}

fun List<FilterTable>.convertToArrayList(): ArrayList<FilterTable> {
    val arr = ArrayList<FilterTable>()
    arr.addAll(this)
    return arr
}

/**
 * Copies flags by position and stops at the shorter list: with 3 items here and 2 in newList, only
 * the first two change.
 */
fun List<FilterTable>.updateList(newList: List<FilterTable>): List<FilterTable> {
    for (i in 0 until this.size) {
        if (i == newList.size) return this
        else {
            this[i].isChecked = newList[i].isChecked
            this[i].isTemp = newList[i].isTemp
        }
    }
    return this
}
