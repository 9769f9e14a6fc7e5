/*
 * Shows a fixed list of Service entries in a RecyclerView, each as a name and a drawable. Views
 * are inflated with the Context passed to the constructor rather than with the parent's.
 */
package peltetia.sg.huasing.feature.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import peltetia.sg.app.model.service.Service
import peltetia.sg.huasing.R

/**
 * Static list of repair services, each an image with its name. Taps are handled by the
 * RecyclerView's item click listener.
 */
class ServiceAdapter(private val services: ArrayList<Service>, private val context: Context) :
    RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        return ServiceViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_service, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        // position indexes the list directly, so the list must not shrink without the adapter
        // being notified.
        holder.bind(services[position])
    }

    override fun getItemCount(): Int = services.size

    class ServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(service: Service) {
            itemView.findViewById<TextView>(R.id.tvServiceName).text = service.name ?: ""
            // img is a drawable resource id; when it is null, the ImageView keeps whatever a
            // recycled row showed last.
            service.img?.let { itemView.findViewById<ImageView>(R.id.ivService).setImageResource(it) }
        }
    }
}
