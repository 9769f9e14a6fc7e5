/*
 * Footer row of the maintenance list. Its btnRequest4Quote button runs the callback given to bind.
 * create inflates item_maintenance_footer without attaching it.
 */
package peltetia.sg.huasing.feature.maintenance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import peltetia.sg.huasing.R

class MaintenanceFooterViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    fun bind(requestQuote: () -> Unit) {
        // Binding again replaces the previous listener, so a recycled holder runs only the latest
        // callback.
        itemView.findViewById<MaterialButton>(R.id.btnRequest4Quote).setOnClickListener {
            requestQuote()
        }
    }

    companion object {

        fun create(parent: ViewGroup): MaintenanceFooterViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_maintenance_footer, parent, false)
            return MaintenanceFooterViewHolder(view)
        }
    }
}
