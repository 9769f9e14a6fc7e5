/*
 * Shows a product's transportation details as label and value rows with alternating backgrounds.
 * addProduct turns the non-empty fields of a Transportation into rows numbered from 0 in a fixed
 * order. onBindViewHolder looks each row up by its position, picks the label from the row key and
 * formats the value. A status value is mapped from its raw code to translated text with its own
 * colour.
 */
package peltetia.sg.huasing.feature.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltetia.sg.app.model.transportation.Transportation
import peltetia.sg.huasing.R

class TransportationDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<TransportationDetailAdapter.ViewHolder>() {

    companion object {
        const val KEY_BRAND = "brand"
        const val KEY_STATUS = "status"
        const val KEY_WEIGHT = "weight"
        const val KEY_TYPE = "transportation_type"
    }

    /**
     * Maps an adapter position to a row key and a raw value. addProduct only advances its counter
     * after adding a row, so positions are contiguous from 0 and the map size matches the last
     * position plus one.
     */
    private var lines = HashMap<Int, Pair<String, String>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_detail, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return lines.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Parity picks the background, so rows 0, 2 and 4 share the primary colour and rows 1 and
        // 3 the secondary one.
        if (position % 2 == 0) {
            holder.container.setBackgroundColor(context.resources.getColor(R.color.bg_text_color_primary))
        } else {
            holder.container.setBackgroundColor(context.resources.getColor(R.color.bg_text_color_secondary))
        }
        // A position with no entry gives a null key and value, and then no branch of the when
        // below matches.
        val keySpec = lines.get(position)?.first
        val value = lines.get(position)?.second
        // Only the brand row is shown in capitals.
        holder.tvValue.isAllCaps = false
        when (keySpec) {
            KEY_BRAND -> {
                holder.tvLabel.text = context.getString(R.string.label_brand)
                holder.tvValue.text = value
                holder.tvValue.setTextColor(context.resources.getColor(R.color.black))
                holder.tvValue.isAllCaps = true
            }
            KEY_STATUS -> {
                holder.tvLabel.text = context.getString(R.string.label_status)
                // Only the raw codes "available", "not_available" and "coming_soon" get a
                // translated text and a colour; any other code is shown as it is.
                when (value) {
                    "available" -> {
                        holder.tvValue.text = holder.tvValue.context.getString(R.string.available)
                        holder.tvValue.setTextColor(holder.tvValue.context.resources.getColor(R.color.green))
                    }
                    "not_available" -> {
                        holder.tvValue.text = holder.tvValue.context.getString(R.string.not_available)
                        holder.tvValue.setTextColor(holder.tvValue.context.resources.getColor(R.color.secondary_text))
                    }
                    "coming_soon" -> {
                        holder.tvValue.text = holder.tvValue.context.getString(R.string.coming_soon)
                        holder.tvValue.setTextColor(holder.tvValue.context.resources.getColor(R.color.orange1))
                    }
                    else -> {
                        holder.tvValue.text = value
                        holder.tvValue.setTextColor(context.resources.getColor(R.color.black))
                    }
                }
            }
            KEY_WEIGHT -> {
                holder.tvLabel.text = context.getString(R.string.label_weight)
                holder.tvValue.text = value
                holder.tvValue.setTextColor(context.resources.getColor(R.color.black))
            }
            KEY_TYPE -> {
                holder.tvLabel.text = context.getString(R.string.label_type)
                holder.tvValue.text = value
                holder.tvValue.setTextColor(context.resources.getColor(R.color.black))
            }
        }
    }

    /**
     * Adds rows in the order brand, type, weight, status and skips any field that is null or
     * empty. For example, an empty brand with type "truck", weight "5t" and status "available"
     * puts type at 0, weight at 1 and status at 2.
     */
    fun addProduct(transportation: Transportation?) {
        var curPosition = 0
        transportation?.brand?.let { brand ->
            if (brand.isNotEmpty()) {
                lines[curPosition] = Pair(KEY_BRAND, brand)
                curPosition++
            }
        }

        transportation?.transportation_type?.let { type ->
            if (type.isNotEmpty()) {
                lines[curPosition] = Pair(KEY_TYPE, type)
                curPosition++
            }
        }
        transportation?.weight?.let { weight ->
            if (weight.isNotEmpty()) {
                lines[curPosition] = Pair(KEY_WEIGHT, weight)
                curPosition++
            }
        }
        transportation?.status?.let {
            if (it.isNotEmpty()) {
                // Status is always the last row, so the counter is not advanced after it.
                lines[curPosition] = Pair(KEY_STATUS, it)
            }
        }
        // A single full refresh after all rows are written lets getItemCount and the bound rows
        // pick up the new map together.
        notifyDataSetChanged()
    }

    /**
     * Returns the key and raw value stored for a position, or null when that position has no row.
     */
    fun getProduct(position: Int): Pair<String, String>? {
        return lines[position]
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The row's background view, which is recoloured by position parity on each bind.
         */
        val container: FrameLayout = view.findViewById(R.id.container)

        val tvLabel: TextView = view.findViewById(R.id.tvLabel)

        val tvValue: TextView = view.findViewById(R.id.tvValue)
    }
}
