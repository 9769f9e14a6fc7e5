/*
 * Feeds a paged list of CountryCode items into rows. Each row's holder comes from
 * CountryCodeViewHolder.create and is bound with its item and the query last passed to setQuery.
 */
package peltetia.sg.huasing.feature.searchCountryCode

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import peltetia.sg.app.model.countryCode.CountryCode

/**
 * Country codes matching the query, the match highlighted by CountryCodeViewHolder.
 */
class CountryCodeAdapter(private val retryCallback: () -> Unit) :
    PagedListAdapter<CountryCode, CountryCodeViewHolder>(COUNTRY_CODE_COMPARATOR) {

    /**
     * Setting this does not rebind any rows. It only takes effect when a row is next bound.
     */
    private var query: String? = ""

    fun setQuery(query: String) {
        this.query = query
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        return CountryCodeViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CountryCodeViewHolder, position: Int) {
        // getItem gives null for a position whose item is not loaded yet. The bind is then
        // skipped, so the row keeps whatever the holder last showed until the adapter binds it
        // again.
        holder.bind(getItem(position) ?: return, query)
    }

    companion object {
        /**
         * Every pair compares as different, so a new list replaces rows instead of updating them.
         */
        val COUNTRY_CODE_COMPARATOR = object : DiffUtil.ItemCallback<CountryCode>() {
            override fun areItemsTheSame(oldItem: CountryCode, newItem: CountryCode): Boolean = false

            override fun areContentsTheSame(oldItem: CountryCode, newItem: CountryCode): Boolean = false
        }
    }
}
