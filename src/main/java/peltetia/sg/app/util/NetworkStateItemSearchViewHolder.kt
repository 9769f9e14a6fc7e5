/*
 * Search-result placeholder row built from item_line_place_holder. It shows its shimmer while the
 * bound network state is running and hides it otherwise.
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

class NetworkStateItemSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val shimmerContainer = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)

    fun bindTo(networkState: NetworkState?) {
        // The safe call means a null state compares unequal to RUNNING, so the shimmer is hidden.
        shimmerContainer.visibility = toVisibility(networkState?.status == Status.RUNNING)
    }

    companion object {
        /**
         * Inflated with attachToRoot false, since the RecyclerView adds the row itself.
         */
        fun create(parent: ViewGroup): NetworkStateItemSearchViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_line_place_holder, parent, false)
            return NetworkStateItemSearchViewHolder(view)
        }

        /**
         * Maps the condition to VISIBLE or GONE, so a hidden shimmer leaves no blank space.
         */
        fun toVisibility(constraint: Boolean): Int {
            return if (constraint) View.VISIBLE else View.GONE
        }
    }
}
