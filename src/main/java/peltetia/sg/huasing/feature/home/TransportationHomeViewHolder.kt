/*
 * Binds one Transportation item to a home product row. The type and weight fill two text views,
 * and null shows as empty text. Glide loads the original URL of the first url entry into the image
 * view. create inflates item_product_home, the layout the adapter maps to this holder.
 */
package peltetia.sg.huasing.feature.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import peltetia.sg.app.model.transportation.Transportation
import peltetia.sg.huasing.R

class TransportationHomeViewHolder(view: View)
    : RecyclerView.ViewHolder(view) {

    fun bind(transportation: Transportation) {
        itemView.findViewById<TextView>(R.id.tvProductName).text =
            transportation.transportation_type ?: ""
        itemView.findViewById<TextView>(R.id.tvModel).text = transportation.weight ?: ""

        // When the list is empty or the URL is null, the request has no source and ic_no_image is
        // shown. The same drawable covers the load in progress. Images are center-cropped, then
        // given 5-pixel rounded corners.
        Glide.with(itemView)
            .load(transportation.url.firstOrNull()?.url?.original)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_no_image)
                    .transforms(CenterCrop(), RoundedCorners(5))
                    .error(R.drawable.ic_no_image)
            )
            .into(itemView.findViewById<ImageView>(sg.huasing.catalog.R.id.ivProduct))
    }

    companion object {

        fun create(parent: ViewGroup): TransportationHomeViewHolder {
            // attachToRoot is false so that RecyclerView attaches the view itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_home, parent, false)
            return TransportationHomeViewHolder(view)
        }
    }
}
