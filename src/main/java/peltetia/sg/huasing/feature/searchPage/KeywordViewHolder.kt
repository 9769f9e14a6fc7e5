/*
 * Shows one keyword row, colouring the part that matches the search query and alternating the
 * background by layout position. bind gets the row's TextView, builds the styled text through
 * highlightText and picks one of two background colours by whether layoutPosition is even.
 */
package peltetia.sg.huasing.feature.searchPage

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import sg.huasing.catalog.R

class KeywordViewHolder constructor(
    val view: View
) : RecyclerView.ViewHolder(view) {

    fun bind(keyword: String, query: String?) {

        view.findViewById<TextView>(R.id.tvCompanyName).run {
            text = highlightText(keyword, query ?: "", ContextCompat.getColor(view.context, peltetia.sg.huasing.R.color.orange1))

            if (layoutPosition % 2 == 0) {
                setBackgroundColor(ContextCompat.getColor(view.context, peltetia.sg.huasing.R.color.color_bg_textview))
            } else {
                setBackgroundColor(ContextCompat.getColor(view.context, peltetia.sg.huasing.R.color.bg_viewpager))
            }
        }
    }

    private fun highlightText(text: String, query: String, highlightColor: Int): Spannable {
        val highlighted = SpannableString(text)
        // With no case-insensitive match, the text is returned unstyled. An empty query counts as
        // a match at index 0 and gives a zero-length span.
        if (!highlighted.contains(query, ignoreCase = true)) {
            return highlighted
        }

        // Example: "Acme Corp" with query "corp" gives start 5, colouring characters 5 to 8.
        val start = text.toLowerCase().indexOf(query.toLowerCase()).takeIf { it >= 0 } ?: 0

        highlighted.setSpan(
            ForegroundColorSpan(highlightColor),
            start,
            start + query.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return highlighted
    }

    companion object {

        fun create(parent: ViewGroup): KeywordViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(peltetia.sg.huasing.R.layout.item_company_name, parent, false)
            return KeywordViewHolder(
                view
            )
        }
    }
}
