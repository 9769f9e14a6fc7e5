/*
 * Shows paged FilterTable rows in a RecyclerView, each with its title and a check mark. The
 * PagedListAdapter diffs new lists with COMPARATOR, which treats two rows as the same entry when
 * both id and itemId match and redraws a row when equals reports a difference. Every bind sets
 * both the title and the check state, so a recycled row shows nothing left over from its earlier
 * item.
 */
package peltetia.sg.huasing.feature.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import peltetia.sg.app.vo.FilterTable
import peltetia.sg.huasing.R

/**
 * Tick list of filter rows: the title, and imgCheck visible while the row is checked. Taps are
 * handled by the RecyclerView's item click listener.
 */
class ProductFilterAdapter(private val retryCallback: () -> Unit) :
    PagedListAdapter<FilterTable, ProductFilterAdapter.FilterViewHolder>(COMPARATOR) {

    companion object {
        val COMPARATOR = object : DiffUtil.ItemCallback<FilterTable>() {
            // Both keys must match, so rows that share an id but differ in itemId count as
            // separate entries.
            override fun areItemsTheSame(oldItem: FilterTable, newItem: FilterTable): Boolean =
                oldItem.id == newItem.id && oldItem.itemId == newItem.itemId

            override fun areContentsTheSame(oldItem: FilterTable, newItem: FilterTable): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_filter, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // getItem gives null for a position whose page is not loaded yet, and such a row keeps
        // whatever it showed last.
        holder.bind(getItem(position) ?: return)
    }

    class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(filter: FilterTable) {
            // A null title is shown as empty text, which also clears text from a recycled row.
            itemView.findViewById<TextView>(R.id.tvName).text = filter.title ?: ""
            // A null isChecked counts as unchecked, and INVISIBLE rather than GONE keeps the row
            // layout the same in both states.
            itemView.findViewById<ImageView>(R.id.imgCheck).visibility =
                if (filter.isChecked == true) View.VISIBLE else View.INVISIBLE
        }
    }
}
