/*
 * Fills one item_transportation row from a Transportation: the type and weight go into two text
 * views. The image is the first url entry's original, loaded with Glide and shown center-cropped
 * with rounded corners. ic_no_image is shown while the image loads and if loading fails.
 */
package peltetia.sg.huasing.feature.transportation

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

class TransportationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(transportation: Transportation) {
        with(itemView) {
            // A null transportation_type is shown as empty text.
            findViewById<TextView>(R.id.tvProductName).text = transportation.transportation_type ?: ""
            findViewById<TextView>(R.id.tvModel).text = transportation.weight
            Glide
                .with(itemView)
                .load(transportation.url.firstOrNull()?.url?.original)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_no_image)
                        .transforms(
                            CenterCrop(), RoundedCorners(10)
                        )
                        .error(R.drawable.ic_no_image)
                )
                .into(findViewById<ImageView>(sg.huasing.catalog.R.id.ivProduct))
        }
    }

    companion object {
        fun create(parent: ViewGroup): TransportationViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_transportation, parent, false)
            return TransportationViewHolder(view)
        }
    }

}
