/*
 * Binds a NetworkState to one list row. The progress bar shows while the state is RUNNING, the
 * retry button after FAILED, and the error text whenever msg is non-null. create() inflates
 * network_state_item, and a tap on retry invokes the callback given to it.
 */
package peltetia.sg.app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import peltetia.sg.app.R
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.Status

class BaseNetworkStateItemViewHolder(view: View, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(view) {

    private val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)
    private val retry = itemView.findViewById<Button>(R.id.retry_button)
    private val errorMsg = itemView.findViewById<TextView>(R.id.error_msg)

    init {
        retry.setOnClickListener {
            retryCallback()
        }
    }

    /**
     * A null state hides all three views and clears the text. For example, FAILED with msg
     * "timeout" shows the retry button and "timeout" and hides the progress bar.
     */
    fun bindTo(networkState: NetworkState?) {
        progressBar.visibility = toVisibility(networkState?.status == Status.RUNNING)
        retry.visibility = toVisibility(networkState?.status == Status.FAILED)
        errorMsg.visibility = toVisibility(networkState?.msg != null)
        errorMsg.text = networkState?.msg
    }

    companion object {
        fun create(parent: ViewGroup, retryCallback: () -> Unit): BaseNetworkStateItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.network_state_item, parent, false)
            return BaseNetworkStateItemViewHolder(view, retryCallback)
        }

        /**
         * Uses GONE rather than INVISIBLE, so hidden views take up no space in the row.
         */
        fun toVisibility(constraint: Boolean): Int {
            return if (constraint) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
