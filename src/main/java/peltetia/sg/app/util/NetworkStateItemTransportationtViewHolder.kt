/*
 * Transportation-list placeholder row that reuses the product placeholder layout. bindTo turns its
 * shimmer container on while the network state is running and collapses it for every other status
 * or a null state.
 */
package peltetia.sg.app.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import peltetia.sg.app.R
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.Status

class NetworkStateItemTransportationtViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val shimmerContainer = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)

    fun bindTo(networkState: NetworkState?) {
        // Only Status.RUNNING shows the shimmer.
        shimmerContainer.visibility = toVisibility(networkState?.status == Status.RUNNING)
    }

    companion object {
        fun create(parent: ViewGroup): NetworkStateItemTransportationtViewHolder {
            // Inflates the same layout as the product placeholder, so both rows look alike.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_place_holder, parent, false)
            return NetworkStateItemTransportationtViewHolder(view)
        }

        /**
         * GONE is used instead of INVISIBLE, so the row frees its space when the load stops.
         */
        fun toVisibility(constraint: Boolean): Int {
            return if (constraint) View.VISIBLE else View.GONE
        }
    }
}
