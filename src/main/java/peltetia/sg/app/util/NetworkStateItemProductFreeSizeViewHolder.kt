/*
 * Placeholder row for the free-size product list that shows a shimmer while a page load is in
 * progress. create inflates item_product_free_size_place_holder, and bindTo toggles the shimmer
 * container from the given network state.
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

class NetworkStateItemProductFreeSizeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val shimmerContainer = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)

    fun bindTo(networkState: NetworkState?) {
        // Visible only for Status.RUNNING. A null state or any other status hides it.
        shimmerContainer.visibility = toVisibility(networkState?.status == Status.RUNNING)
    }

    companion object {
        fun create(parent: ViewGroup): NetworkStateItemProductFreeSizeViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_free_size_place_holder, parent, false)
            return NetworkStateItemProductFreeSizeViewHolder(view)
        }

        /**
         * A false value maps to GONE rather than INVISIBLE, so the hidden shimmer takes no layout
         * space.
         */
        fun toVisibility(constraint: Boolean): Int {
            return if (constraint) View.VISIBLE else View.GONE
        }
    }
}
