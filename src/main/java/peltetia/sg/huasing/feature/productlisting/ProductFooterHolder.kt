/*
 * Backs the product list's footer row: create inflates item_product_footer, and bind attaches the
 * callback that ProductAdapter was constructed with to the call-us button.
 */
package peltetia.sg.huasing.feature.productlisting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import peltetia.sg.huasing.R

class ProductFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(callUs: () -> Unit) {
        // Rebinding replaces the earlier click listener, so a recycled footer only runs the most
        // recent callback.
        itemView.findViewById<MaterialButton>(R.id.btnCallUs)
            .setOnClickListener { callUs() }
    }

    companion object {
        fun create(parent: ViewGroup): ProductFooterHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_footer, parent, false)
            return ProductFooterHolder(view)
        }
    }
}
