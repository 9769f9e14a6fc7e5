/*
 * Binds one product row with its type name, its model and its first image, loaded with Glide.
 * create inflates item_product_home without attaching it, because RecyclerView adds the view
 * itself.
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
import peltetia.sg.app.model.product.Product
import peltetia.sg.huasing.R

/**
 * Every bind sets all three views, so nothing from an earlier product stays on a recycled row.
 */
class ProductHomeViewHolder(view: View)
    : RecyclerView.ViewHolder(view) {

    fun bind(product: Product) {
        // A missing type or name gives an empty string, which also clears the text of a recycled
        // row.
        itemView.findViewById<TextView>(R.id.tvProductName).text = product.product_type?.name ?: ""
        itemView.findViewById<TextView>(R.id.tvModel).text = product.model ?: ""

        // An empty url list or a missing original gives a null model, which Glide shows as
        // ic_no_image. CenterCrop runs before RoundedCorners(5), whose radius is in pixels, and
        // loading into the view cancels any earlier request on it.
        Glide.with(itemView)
            .load(product.url.firstOrNull()?.url?.original)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_no_image)
                    .transforms(CenterCrop(), RoundedCorners(5))
                    .error(R.drawable.ic_no_image)
            )
            .into(itemView.findViewById<ImageView>(R.id.ivProduct))
    }

    companion object {

        fun create(parent: ViewGroup): ProductHomeViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_home, parent, false)
            return ProductHomeViewHolder(view)
        }
    }
}
