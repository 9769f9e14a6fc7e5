/*
 * Feeds a paged product list into a RecyclerView and pads its end with network-state placeholder
 * rows and a footer. getItemCount and getItemViewType both derive these extra rows from the paged
 * size and the current networkState. They must agree with each other and with the notify calls in
 * setNetworkState. Products bind through ProductViewHolder, the footer receives the call lambda,
 * and placeholders receive the network state.
 */
package peltetia.sg.huasing.feature.productlisting

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import peltetia.sg.app.model.product.Product
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.util.NetworkStateItemProductViewHolder
import peltetia.sg.huasing.R

/**
 * Adapter that shows products from the paged list, followed by placeholder and footer rows.
 */
open class ProductAdapter(private val call: () -> Unit)
    : PagedListAdapter<Product, RecyclerView.ViewHolder>(COMPARATOR) {
    /**
     * Null until setNetworkState is first called. Null and LOADED both mean no placeholder rows.
     */
    private var networkState: NetworkState? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_product -> ProductViewHolder.create(parent)
            R.layout.item_product_footer -> ProductFooterHolder.create(parent)
            R.layout.item_product_place_holder -> NetworkStateItemProductViewHolder.create(parent)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_product -> {
                // getItem can be null for a position the paged list has not loaded yet; the holder
                // is then left unbound.
                val item = getItem(position) ?: return
                return (holder as ProductViewHolder).bind(item)
            }
            R.layout.item_product_footer -> {
                (holder as ProductFooterHolder).bind(call)
            }
            R.layout.item_product_place_holder -> {
                (holder as NetworkStateItemProductViewHolder).bindTo(networkState)
            }
        }
    }

    /**
     * With n paged items and a pending state, n=4 gives 7 rows (products 0–3, placeholders 4–5,
     * footer 6) and n=5 also gives 7 (products 0–4, placeholder 5, footer 6). Products plus
     * placeholders therefore always make an even count.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasExtraRow()) {
            if (position == itemCount - 1) return R.layout.item_product_footer
            if (position == itemCount - 2) return R.layout.item_product_place_holder
            if (position == itemCount - 3 && super.getItemCount() % 2 == 0) return R.layout.item_product_place_holder
        }
        // Without extra rows only the last position is the footer, so an empty list still shows
        // the footer.
        if (position == itemCount - 1) return R.layout.item_product_footer
        return R.layout.item_product
    }

    fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    override fun getItemCount(): Int {
        // Extra rows are the footer plus two placeholders for an even n, or the footer plus one
        // for an odd n. With no pending state only the footer is added. This must match
        // getItemViewType.
        val add = if (super.getItemCount() % 2 == 0) {
            3
        } else 2
        return super.getItemCount() + if (hasExtraRow()) add else 1
    }
    
    /**
     * Set the current network state to the adapter
     *
     * @param newNetworkState the new network state
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        // For an even n, n+1 is where the second placeholder sits.
        val initialDataPosition = super.getItemCount() + 1
        // number of extra rows shown while loading: 3 for an even item count, 2 otherwise
        val rowPosition = if (super.getItemCount() % 2 == 0) {
            3
        } else 2
        val previousState = networkState
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // Position n is the first placeholder slot, directly after the last product.
                notifyItemRemoved(super.getItemCount())
                // The second placeholder has moved up into the removed one's place.
                if (rowPosition == 3) {
                    notifyItemRemoved(super.getItemCount())
                }
            } else {
                notifyItemInserted(super.getItemCount())
                if (rowPosition == 3) {
                    notifyItemInserted(initialDataPosition)
                }
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // Every placeholder row, from the first one: itemCount-3 for even n, itemCount-2 for odd
            // n.
            notifyItemRangeChanged(itemCount - rowPosition, rowPosition - 1)
        }
    }

    companion object {
        val COMPARATOR = object : DiffUtil.ItemCallback<Product>() {
            // Contents count as equal when the product type name, the first image's original url,
            // the serial number and the model all match. No other fields are compared.
            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
                oldItem.product_type?.name == newItem.product_type?.name
                        && oldItem.url.firstOrNull()?.url?.original == newItem.url.firstOrNull()?.url?.original
                        && oldItem.serial_number == newItem.serial_number
                        && oldItem.model == newItem.model


            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
                false
        }
    }

}
