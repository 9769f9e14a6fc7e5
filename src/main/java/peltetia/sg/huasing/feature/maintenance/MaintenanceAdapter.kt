/*
 * Shows a paged list of maintenance Images, followed by a footer whose button runs the call passed
 * to the constructor. While networkState is neither null nor LOADED, placeholder rows sit between
 * the items and the footer: two when the item count is even, one when it is odd. getItemCount,
 * getItemViewType and setNetworkState all work out row positions from super.getItemCount() and
 * hasExtraRow, so a change to the row layout must be made in all three.
 */
package peltetia.sg.huasing.feature.maintenance

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import peltetia.sg.app.model.Images
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.util.NetworkStateItemProductViewHolder
import peltetia.sg.huasing.R

class MaintenanceAdapter(private val call: () -> Unit) :
    PagedListAdapter<Images, RecyclerView.ViewHolder>(COMPARATOR) {
    /**
     * Set only through setNetworkState, which also tells RecyclerView about the rows it adds,
     * removes or changes.
     */
    private var networkState: NetworkState? = null

    companion object {
        val COMPARATOR = object : DiffUtil.ItemCallback<Images>() {
            // Returning false makes DiffUtil treat every old and new image as different items.
            // List updates are then sent as removals and insertions, and areContentsTheSame is not
            // reached.
            override fun areItemsTheSame(oldItem: Images,
                                         newItem: Images)
                    : Boolean = false

            override fun areContentsTheSame(oldItem: Images,
                                            newItem: Images)
                    : Boolean = oldItem.url?.original == newItem.url?.original && oldItem.id == newItem.id

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_maintenance -> MaintenanceViewHolder.create(parent)
            R.layout.item_maintenance_footer -> MaintenanceFooterViewHolder.create(parent)
            R.layout.item_product_place_holder -> NetworkStateItemProductViewHolder.create(parent)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_maintenance -> (holder as MaintenanceViewHolder).bind(
                getItem(position) ?: return
            )
            R.layout.item_maintenance_footer -> (holder as MaintenanceFooterViewHolder).bind(call)
            R.layout.item_product_place_holder -> (holder as NetworkStateItemProductViewHolder).bindTo(
                networkState
            )
        }
    }

    /**
     * Checks run from the end. With 4 items and an extra row, itemCount is 7: 6 is the footer, 5
     * and 4 are placeholders, and 0 to 3 are images. With 3 items, itemCount is 5: 4 is the footer
     * and 3 is the only placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasExtraRow()) {
            if (position == itemCount - 1) {
                return R.layout.item_maintenance_footer
            }

            if (position == itemCount - 2) {
                return R.layout.item_product_place_holder
            }

            if (position == itemCount - 3 && super.getItemCount() % 2 == 0) {
                return R.layout.item_product_place_holder
            }
        }

        // Without an extra row, the footer is the single row after the items.
        if (position == itemCount - 1) {
            return R.layout.item_maintenance_footer
        }

        return R.layout.item_maintenance
    }

    fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    override fun getItemCount() = super.getItemCount() + if (hasExtraRow()) {
        // 1 footer and 1 progress row, plus a second progress row when the item count is even
        if (super.getItemCount() % 2 == 0) 3 else 2
    } else 1

    /**
     * Reads the item count and the old state before changing the field, because hasExtraRow and
     * getItemCount depend on it. When rows are inserted with n items, the first placeholder goes
     * at n and a second one at n + 1, which is previousTotal.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousTotal = super.getItemCount() + 1
        val isThreeRows = super.getItemCount() % 2 == 0
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()

        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
                // The second placeholder has moved up into the removed one's place.
                if (isThreeRows) notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
                if (isThreeRows) notifyItemInserted(previousTotal)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // Refreshes the placeholder rows from the first one. With 4 items that is 7 - 3 = 4; with
            // 3 items it is 5 - 2 = 3.
            notifyItemRangeChanged(itemCount - if (isThreeRows) 3 else 2, if (isThreeRows) 2 else 1)
        }
    }
}
