/*
 * Feeds a paged list of company search results into a RecyclerView and adds one trailing row that
 * shows the network state and offers retry while that state is set and not LOADED. The layout ids
 * double as view types, so getItemViewType, onCreateViewHolder and onBindViewHolder must agree on
 * them. setNetworkState tells the RecyclerView when that extra row appears, disappears or changes.
 */
package peltetia.sg.huasing.feature.searchCompany

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import peltetia.sg.app.base.BaseNetworkStateItemViewHolder
import peltetia.sg.app.model.companyInfo.CompanyInfo
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.huasing.R

class CompanyInfoAdapter(private val retryCallback: () -> Unit) :
    PagedListAdapter<CompanyInfo, RecyclerView.ViewHolder>(COMPANY_COMPARATOR) {
    private var networkState: NetworkState? = null

    companion object {
        val COMPANY_COMPARATOR: DiffUtil.ItemCallback<CompanyInfo> = object : DiffUtil.ItemCallback<CompanyInfo>() {
            override fun areItemsTheSame(oldItem: CompanyInfo, newItem: CompanyInfo): Boolean =
                false

            override fun areContentsTheSame(oldItem: CompanyInfo, newItem: CompanyInfo): Boolean =
                false

            override fun getChangePayload(oldItem: CompanyInfo, newItem: CompanyInfo): Any? = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_company_name -> CompanyInfoViewHolder.create(parent)
            R.layout.network_state_item -> BaseNetworkStateItemViewHolder.create(
                parent,
                retryCallback
            )
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_company_name -> (holder as CompanyInfoViewHolder).bind(
                getItem(position) ?: return
            )
            R.layout.network_state_item -> (holder as BaseNetworkStateItemViewHolder).bindTo(networkState)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 20 loaded items and a loading state, itemCount is 21 and only position 20 gets the
        // network row.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.item_company_name
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        // The extra row sits at super.getItemCount(), just past the paged items. With 10 items,
        // going from LOADED to a loading state inserts at 10, while switching between two
        // non-LOADED states rebinds position 10.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }
}
