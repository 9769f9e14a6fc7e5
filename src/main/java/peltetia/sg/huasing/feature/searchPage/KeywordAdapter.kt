/*
 * Feeds a paged list of keyword strings into a RecyclerView and appends one network-state row
 * after them whenever a state other than LOADED is set. getItemViewType picks the row kind by
 * position, using layout ids as view types. onCreateViewHolder maps each type to KeywordViewHolder
 * or BaseNetworkStateItemViewHolder, and onBindViewHolder passes each keyword with the current
 * query so matches are highlighted. Changing the state through setNetworkState sends the matching
 * insert, remove or change notification for the extra row. The query is read only at bind time, so
 * changing it affects rows only as they are rebound.
 */
package peltetia.sg.huasing.feature.searchPage

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import peltetia.sg.app.base.BaseNetworkStateItemViewHolder
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.huasing.R

class KeywordAdapter constructor(private val retryCallback: () -> Unit) :
    PagedListAdapter<String, RecyclerView.ViewHolder>(KEYWORD_COMPARATOR) {

    private var networkState: NetworkState? = null
    var query: String? = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_company_name -> KeywordViewHolder.create(
                parent
            )

            R.layout.network_state_item -> BaseNetworkStateItemViewHolder.create(
                parent,
                retryCallback
            )

            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // A null item, as a PagedList gives for a placeholder, leaves the holder unbound.
            R.layout.item_company_name -> (holder as KeywordViewHolder).bind(
                getItem(position) ?: return,
                query
            )

            R.layout.network_state_item -> (holder as BaseNetworkStateItemViewHolder).bindTo(
                networkState
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.item_company_name
        }
    }

    // A trailing network-state row is shown while the state is set and not yet loaded
    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // Example: with 10 keywords, going from a loading state to LOADED removes position
                // 10, the slot just after the paged items that super.getItemCount() gives.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The row stays but shows a different state, so only its contents are rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    companion object {
        /**
         * Both checks return false, so DiffUtil treats every keyword as a different item and
         * rebinds all rows on each new list.
         */
        val KEYWORD_COMPARATOR = object : DiffUtil.ItemCallback<String>() {

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return false
            }

            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return false
            }

            override fun getChangePayload(oldItem: String, newItem: String): Any? {
                return null
            }
        }
    }
}
