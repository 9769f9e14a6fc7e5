/*
 * Lists a product's details as striped label and value rows in a RecyclerView. Each row is a pair
 * of a key string and a raw value, stored by position. addProduct fills the rows in a fixed order,
 * adds only the fields that have content, and then refreshes the list. onBindViewHolder chooses
 * the label, the text and the colour by key. getProduct reads back the pair at a position.
 */
package peltetia.sg.huasing.feature.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import peltetia.sg.app.ext.convertToCurrency
import peltetia.sg.app.model.product.Product
import peltetia.sg.huasing.R

class ProductDetailAdapter(
    private val context: Context,
) : RecyclerView.Adapter<ProductDetailAdapter.ViewHolder>() {

    companion object {
        /**
         * Each constant names a kind of row. addProduct stores it as the first item of a pair, and
         * onBindViewHolder picks the label and formatting by it.
         */
        const val KEY_STATUS = "status"
        const val KEY_PDF = "pdf"
        const val KEY_BRAND = "brand"
        const val KEY_MODEL = "model"
        const val KEY_PRICE = "price"
        const val KEY_SERIAL_NUMBER = "serial_number"
        const val KEY_HOURS = "time_in_use"
        const val KEY_YEAR = "year_of_produce"
    }

    /**
     * Keyed by adapter position. addProduct numbers entries from 0 upward without gaps, which
     * getItemCount relies on when it returns the map size.
     */
    private var lines = HashMap<Int, Pair<String, String?>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_detail, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int = lines.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions get the primary background and odd ones the secondary. The colour is set
        // on every bind because holders are recycled.
        if (position % 2 == 0) {
            holder.container.setBackgroundColor(context.resources.getColor(R.color.bg_text_color_primary))
        } else {
            holder.container.setBackgroundColor(context.resources.getColor(R.color.bg_text_color_secondary))
        }

        // A position with no row gives a null key, which matches no branch, so the views keep
        // their previous content.
        val (key, value) = lines[position] ?: Pair<String?, String?>(null, null)

        when (key) {
            KEY_STATUS -> {
                holder.tvLabel.text = context.getString(R.string.label_status)

                // A status other than these three leaves the value text and colour as they were.
                when (value) {
                    "available" -> {
                        holder.tvValue.text = holder.tvValue.context.getString(R.string.available)

                        holder.tvValue.setTextColor(
                            holder.tvValue.context
                                .resources.getColor(R.color.green)
                        )
                    }

                    "not_available" -> {
                        holder.tvValue.text =
                            holder.tvValue.context.getString(R.string.not_available)

                        holder.tvValue.setTextColor(
                            holder.tvValue.context
                                .resources.getColor(R.color.secondary_text)
                        )
                    }

                    "coming_soon" -> {
                        holder.tvValue.text =
                            holder.tvValue.context.getString(R.string.coming_soon)

                        holder.tvValue.setTextColor(
                            holder.tvValue.context
                                .resources.getColor(R.color.orange1)
                        )
                    }
                }
            }

            KEY_PDF -> {
                holder.tvLabel.text = context.getString(R.string.label_catalog)
                // Shows fixed text in orange instead of the stored URL; the URL stays in the row
                // pair and is readable through getProduct.
                holder.tvValue.text = holder.tvValue.context.getString(R.string.view_pdf_catalog)
                holder.tvValue.setTextColor(holder.tvValue.context.resources.getColor(R.color.orange1))
            }

            KEY_BRAND -> {
                holder.tvLabel.text = context.getString(R.string.label_brand)
                holder.tvValue.text = value
                holder.tvValue.setTextColor(context.resources.getColor(R.color.black))
            }

            KEY_MODEL -> {
                holder.tvLabel.text = context.getString(R.string.label_model)
                holder.tvValue.text = value
                holder.tvValue.setTextColor(context.resources.getColor(R.color.black))
            }

            KEY_PRICE -> {
                holder.tvLabel.text = context.getString(R.string.label_price)

                try {
                    holder.tvValue.text = value?.toDouble()?.convertToCurrency()
                } catch (ex: Exception) {
                    // A price that is not a number is shown as it is.
                    holder.tvValue.text = value
                }

                holder.tvValue.setTextColor(context.resources.getColor(R.color.black))
            }

            KEY_SERIAL_NUMBER -> {
                holder.tvLabel.text = context.getString(R.string.label_sno)
                holder.tvValue.text = value
                holder.tvValue.setTextColor(context.resources.getColor(R.color.black))
            }

            KEY_YEAR -> {
                holder.tvLabel.text = context.getString(R.string.label_year)
                holder.tvValue.text = value
                holder.tvValue.setTextColor(context.resources.getColor(R.color.black))
            }

            KEY_HOURS -> {
                holder.tvLabel.text = context.getString(R.string.label_hours)
                holder.tvValue.text = value
                holder.tvValue.setTextColor(context.resources.getColor(R.color.black))
            }
        }
    }

    fun addProduct(product: Product?) {
        // i is the next free position and advances only when a row is added, so skipped fields
        // leave no gaps. For example, a product with brand, price and pdf gives 0 = brand, 1 =
        // price, 2 = pdf.
        var i = 0

        if (!product?.brand?.name.isNullOrEmpty()) {
            lines[i++] = Pair(KEY_BRAND, product?.brand?.name)
        }

        if (!product?.model.isNullOrEmpty()) {
            lines[i++] = Pair(KEY_MODEL, product?.model)
        }

        if (!product?.serial_number.isNullOrEmpty()) {
            lines[i++] = Pair(KEY_SERIAL_NUMBER, product?.serial_number)
        }

        // Only the exact string "0.0" is treated as no price; other spellings such as "0" still
        // add a row.
        if (!product?.price.isNullOrEmpty() && product?.price != "0.0") {
            lines[i++] = Pair(KEY_PRICE, product?.price)
        }

        if (!product?.time_in_use.isNullOrEmpty()) {
            lines[i++] = Pair(KEY_HOURS, product?.time_in_use)
        }

        if (!product?.year_of_produce.isNullOrEmpty()) {
            lines[i++] = Pair(KEY_YEAR, product?.year_of_produce)
        }

        if (!product?.status.isNullOrEmpty()) {
            lines[i++] = Pair(KEY_STATUS, product?.status)
        }

        if (!product?.pdf.isNullOrEmpty()) {
            // No increment is needed because pdf is the last row.
            lines[i] = Pair(KEY_PDF, product?.pdf)
        }

        notifyDataSetChanged()
    }

    /**
     * Returns null for a position with no row.
     */
    fun getProduct(position: Int): Pair<String, String?>? = lines[position]

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder, so binding does not repeat findViewById.
         */
        val container: FrameLayout = view.findViewById<View>(R.id.container) as FrameLayout
        val tvLabel: TextView = view.findViewById<View>(R.id.tvLabel) as TextView
        val tvValue: TextView = view.findViewById<View>(R.id.tvValue) as TextView
    }
}
