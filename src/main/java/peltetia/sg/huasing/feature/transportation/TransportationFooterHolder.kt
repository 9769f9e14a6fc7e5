/*
 * A view holder for the transportation list footer. Its create inflates
 * item_transportation_footer, and bind wires the layout's call-us button to the callback the
 * adapter gives it.
 */
package peltetia.sg.huasing.feature.transportation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import peltetia.sg.huasing.R

class TransportationFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind( callUs: () -> Unit) {
        // Each bind replaces any earlier click listener, so a recycled holder calls the latest
        // callback.
        itemView.findViewById<MaterialButton>(R.id.btnCallUs).setOnClickListener {
            callUs()
        }
    }

    companion object {
        fun create(parent: ViewGroup): TransportationFooterHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_transportation_footer, parent, false)
            return TransportationFooterHolder(view)
        }
    }
}
