/*
 * A paged adapter for Transportation items that always adds a footer row with a call button as the
 * last row. While networkState is neither null nor LOADED, placeholder rows go just before the
 * footer: two when the item count is even, one when it is odd. For example, 4 items while loading
 * gives 7 rows, with placeholders at positions 4 and 5 and the footer at 6. 5 items gives 7 rows,
 * with a placeholder at 5 and the footer at 6. setNetworkState keeps RecyclerView notified as
 * these rows appear, vanish or change.
 */
package peltetia.sg.huasing.feature.transportation

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import peltetia.sg.app.model.transportation.Transportation
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.util.NetworkStateItemTransportationtViewHolder
import peltetia.sg.huasing.R

class TransportationAdapter(private var call: () -> Unit) : PagedListAdapter<Transportation, RecyclerView.ViewHolder>(COMPARATOR) {
    companion object {
        /**
         * Contents match only when type, the first url entry's original image, weight and id are
         * all equal.
         */
        val COMPARATOR: DiffUtil.ItemCallback<Transportation> = object : DiffUtil.ItemCallback<Transportation>() {
            override fun areContentsTheSame(oldItem: Transportation, newItem: Transportation): Boolean =
                oldItem.transportation_type == newItem.transportation_type
                        && oldItem.url.firstOrNull()?.url?.original == newItem.url.firstOrNull()?.url?.original
                        && oldItem.weight == newItem.weight
                        && oldItem.id == newItem.id


            override fun areItemsTheSame(oldItem: Transportation, newItem: Transportation): Boolean = false

        }
    }

    private var networkState: NetworkState? = null


    /**
     * View types are the layout ids returned by getItemViewType, so each layout maps to one holder
     * class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.item_transportation -> TransportationViewHolder.create(parent)
        R.layout.item_product_place_holder -> NetworkStateItemTransportationtViewHolder.create(parent)
        R.layout.item_transportation_footer -> TransportationFooterHolder.create(parent)
        else -> throw IllegalArgumentException("unknown view type $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_transportation -> {
                val transportationHolder = holder as TransportationViewHolder
                // getItem can return null for a position the paged list has not loaded yet; the
                // holder is then left unbound.
                transportationHolder.bind(getItem(position) ?: return)
            }
            R.layout.item_product_place_holder -> {
                (holder as NetworkStateItemTransportationtViewHolder).bindTo(networkState)
            }
            R.layout.item_transportation_footer -> {
                (holder as TransportationFooterHolder).bind(call)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (hasExtraRow()) {
            if (position == itemCount - 1)
                return R.layout.item_transportation_footer
            if (position == itemCount - 2)
                return R.layout.item_product_place_holder
            // The second placeholder sits at itemCount - 3 only when the even-count case added
            // three rows.
            if (position == itemCount - 3 && super.getItemCount() % 2 == 0)
                return R.layout.item_product_place_holder
        }
        return if (position == itemCount - 1) R.layout.item_transportation_footer else R.layout.item_transportation
    }

    fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    /**
     * Total rows are the items plus 3 (even count) or 2 (odd count) while extra rows show, else
     * plus the footer alone.
     */
    override fun getItemCount() = super.getItemCount() + if (hasExtraRow()) if (super.getItemCount() % 2 == 0) 3 else 2 else 1

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        // super count + 1 is the position just after the first placeholder, where a second one
        // goes in.
        val previousItemCount = super.getItemCount() + 1
        // Trailing rows for the current item count if placeholders are shown, footer included; it
        // is worked out even when none are shown.
        val previousAdded = if (super.getItemCount() % 2 == 0) 3 else 2
        val previousExtraRow = hasExtraRow()
        networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (previousExtraRow != hasExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount())
                // The second placeholder has moved up into the removed one's place.
                if (previousAdded == 3)
                    notifyItemRemoved(super.getItemCount())
            } else {
                // The first placeholder goes in at the position just after the last item.
                notifyItemInserted(super.getItemCount())
                if (previousAdded == 3)
                    notifyItemInserted(previousItemCount)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // Refreshes only the placeholders, not the footer: with 4 items that is 7 - 3 = 4 for
            // 2 rows, and with 5 items it is 7 - 2 = 5 for 1 row.
            notifyItemRangeChanged(itemCount - previousAdded, previousAdded - 1)
        }


    }

}
