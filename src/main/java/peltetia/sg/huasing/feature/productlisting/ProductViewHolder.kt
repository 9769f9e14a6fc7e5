/*
 * Displays one product in a RecyclerView row. create inflates item_product, and bind fills in the
 * name, model and serial number text and loads the first image URL with Glide. Null text fields
 * become empty strings, and a missing or failed image shows ic_no_image.
 */
package peltetia.sg.huasing.feature.productlisting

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

class ProductViewHolder (view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): ProductViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product, parent, false)
            return ProductViewHolder(view)
        }
    }

    fun bind(product: Product) {
        product.let {
            // A null product_type or name shows an empty string, so a recycled row never keeps the
            // previous product's text.
            itemView.findViewById<TextView>(R.id.tvProductName).text = it.product_type?.name ?: ""
            itemView.findViewById<TextView>(R.id.tvModel).text = it.model ?: ""
            itemView.findViewById<TextView>(R.id.tvSerialNumber).text = it.serial_number ?: ""
            // Glide is tied to itemView, so the load follows that view's lifecycle. An empty url
            // list loads null, which falls back to ic_no_image.
            Glide.with(itemView)
                .load(it.url.firstOrNull()?.url?.original)
                .apply(RequestOptions().placeholder(R.drawable.ic_no_image).transforms(CenterCrop(), RoundedCorners(10)).error(R.drawable.ic_no_image))
                .into(itemView.findViewById(sg.huasing.catalog.R.id.ivProduct) as ImageView)
        }
    }
}
