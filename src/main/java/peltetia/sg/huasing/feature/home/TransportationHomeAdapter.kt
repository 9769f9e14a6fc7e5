/*
 * Shows a paged list of Transportation items on the home screen, and adds two placeholder rows at
 * the end while the network state is neither null nor LOADED. The paging library supplies the
 * items through the base adapter. setNetworkState updates the shared networkState field, and
 * getItemCount, getItemViewType and onBindViewHolder read it to decide whether the trailing rows
 * exist and what they show. Layout ids serve as view types, so onCreateViewHolder and
 * onBindViewHolder must match getItemViewType.
 */
package peltetia.sg.huasing.feature.home

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import peltetia.sg.app.model.transportation.Transportation
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.util.NetworkStateItemProductViewHolder
import peltetia.sg.huasing.R

class TransportationHomeAdapter :
    PagedListAdapter<Transportation, RecyclerView.ViewHolder>(COMPARATOR) {
    /**
     * Null or LOADED means no placeholder rows; any other value adds two rows, both bound to this
     * state.
     */
    private var networkState: NetworkState? = null

    companion object {
        val COMPARATOR = object : DiffUtil.ItemCallback<Transportation>() {
            // Both checks use equals, so an item whose data changes is treated as a removal plus
            // an insertion, not an in-place update.
            override fun areItemsTheSame(oldItem: Transportation,
                                         newItem: Transportation)
                    : Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: Transportation,
                                            newItem: Transportation)
                    : Boolean = oldItem == newItem

            override fun getChangePayload(oldItem: Transportation, newItem: Transportation)
                    : Any? = null

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_product_home -> TransportationHomeViewHolder.create(parent)
            R.layout.item_product_place_holder -> NetworkStateItemProductViewHolder.create(parent)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // A null item, which is a position the paged list has not loaded yet, leaves the
            // holder unbound and returns early.
            R.layout.item_product_home -> (holder as TransportationHomeViewHolder).bind(
                getItem(position) ?: return
            )
            R.layout.item_product_place_holder -> (holder as NetworkStateItemProductViewHolder).bindTo(
                networkState
            )
        }
    }

    /**
     * With 5 items and an extra row, itemCount is 7: positions 5 and 6 are placeholders and 0 to 4
     * are products.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasExtraRow() && position == itemCount - 1) {
            return R.layout.item_product_place_holder
        }

        if (hasExtraRow() && position == itemCount - 2) {
            return R.layout.item_product_place_holder
        }

        return R.layout.item_product_home
    }

    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    override fun getItemCount() = super.getItemCount() + if (hasExtraRow()) 2 else 0
    /**
     * Compares the extra-row condition before and after the change. If the rows appear or go, it
     * notifies a two-row insert or remove starting at the item count. A switch between two
     * non-LOADED states rebinds the last two rows.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRangeRemoved(super.getItemCount(), 2)
            } else {
                notifyItemRangeInserted(super.getItemCount(), 2)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemRangeChanged(itemCount - 2, 2)
        }
    }
}
