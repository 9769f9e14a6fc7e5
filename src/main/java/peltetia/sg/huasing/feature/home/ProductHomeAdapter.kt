/*
 * Lists paged products and adds two placeholder rows after them whose look follows a NetworkState.
 * The view type is the layout id itself, so onCreateViewHolder and onBindViewHolder switch on that
 * id. getItemCount adds the two rows whenever hasExtraRow is true, and getItemViewType sends every
 * position past the data to the placeholder holder. Changes to networkState have to go through
 * setNetworkState, because it picks the notify call that matches the change in row count.
 */
package peltetia.sg.huasing.feature.home

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import peltetia.sg.app.model.product.Product
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.util.NetworkStateItemProductViewHolder
import peltetia.sg.huasing.R

/**
 * Paged list of Product rows on the home screen. While a network state other than LOADED is set,
 * two placeholder rows follow the data rows.
 */
class ProductHomeAdapter :
    PagedListAdapter<Product, RecyclerView.ViewHolder>(COMPARATOR) {
    /**
     * null means no state has arrived yet, which shows no extra rows.
     */
    private var networkState: NetworkState? = null

    companion object {
        val COMPARATOR = object : DiffUtil.ItemCallback<Product>() {
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_product_home -> ProductHomeViewHolder.create(parent)
            R.layout.item_product_place_holder -> NetworkStateItemProductViewHolder.create(parent)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // A position whose page is not loaded gives null and is left unbound.
            R.layout.item_product_home -> (holder as ProductHomeViewHolder).bind(
                getItem(position) ?: return
            )
            R.layout.item_product_place_holder -> (holder as NetworkStateItemProductViewHolder).bindTo(
                networkState
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 10 loaded products and a state other than LOADED the count is 12, and
        // positions 10 and 11 are placeholders.
        return if (hasExtraRow() && position >= super.getItemCount()) {
            R.layout.item_product_place_holder
        } else {
            R.layout.item_product_home
        }
    }

    /**
     * Only null and LOADED hide the placeholders; every other state shows them.
     */
    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    override fun getItemCount() = super.getItemCount() + if (hasExtraRow()) 2 else 0

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        // Example with 10 products: going from LOADED to another state inserts rows 10 and 11,
        // going back removes them, and moving between two non-LOADED states only redraws them.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount is the data count, so the extra rows always start right after
                // the last product.
                notifyItemRangeRemoved(super.getItemCount(), 2)
            } else {
                notifyItemRangeInserted(super.getItemCount(), 2)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemRangeChanged(super.getItemCount(), 2)
        }
    }
}
