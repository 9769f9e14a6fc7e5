/*
 * Shows one maintenance image in a RecyclerView row: the companion create inflates
 * item_maintenance, then bind has Glide load the image's original url into the row's ivProduct
 * ImageView.
 */
package peltetia.sg.huasing.feature.maintenance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import sg.huasing.catalog.R

import peltetia.sg.app.model.Images

class MaintenanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(image: Images) {
        // Placeholder and error are the same no-image drawable, so a null url or a failed load
        // looks the same. CenterCrop runs before RoundedCorners, so the 10-pixel corners are cut
        // from the cropped bitmap.
        val options = RequestOptions()
            .placeholder(peltetia.sg.huasing.R.drawable.ic_no_image)
            .transforms(CenterCrop(), RoundedCorners(10))
            .error(peltetia.sg.huasing.R.drawable.ic_no_image)
        Glide.with(itemView)
            .load(image.url?.original)
            .apply(options)
            .into(itemView.findViewById<ImageView>(R.id.ivProduct))
    }

    companion object {
        fun create(parent: ViewGroup): MaintenanceViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(peltetia.sg.huasing.R.layout.item_maintenance, parent, false)
            return MaintenanceViewHolder(view)
        }
    }
}
