package peltetia.sg.huasing.feature.searchCountryCode

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import peltetia.sg.app.model.countryCode.CountryCode
import peltetia.sg.huasing.R

class CountryCodeViewHolder(val view: View): RecyclerView.ViewHolder(view) {

    fun bind(countryCode: CountryCode, query: String? = "") {
        countryCode.name?.let { countryName ->
            val name = countryName + "."
            view.findViewById<TextView>(R.id.tvCountryName).run {
                text = highlightText(name, query
                    ?: "", ContextCompat.getColor(view.context, R.color.orange1))
            }
        }

        val parentLayout = view.findViewById<ConstraintLayout>(R.id.cstlParent)
        // Row colours alternate by the position at bind time, so a recycled holder takes its
        // colour from the row it now shows.
        if (layoutPosition % 2 == 0) {
            parentLayout.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.color_bg_textview
                )
            )
        } else {
            parentLayout.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.bg_viewpager
                )
            )
        }

        view.findViewById<TextView>(sg.huasing.catalog.R.id.tvCountryCode).run {
            text = countryCode.dial_code
        }

    }

    // Colours the first case-insensitive match of the query, or the leading characters if there is none
    private fun highlightText(text: String, query: String, highlightColor: Int): Spannable {
        val highlighted = SpannableString(text)
        // For example, "Japan." with query "pa" gives start 2, colouring characters 2 to 4. An
        // empty query gives a zero-length span, so nothing is coloured. The span ends at the text's
        // end at the latest.
        val start = text.toLowerCase().indexOf(query.toLowerCase()).takeIf { it >= 0 } ?: 0

        highlighted.setSpan(
            ForegroundColorSpan(highlightColor),
            start,
            (start + query.length).coerceAtMost(text.length),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return highlighted
    }

    companion object {

        /**
         * The view is not attached here because RecyclerView attaches it, but the parent still
         * supplies its layout params.
         */
        fun create(parent: ViewGroup) =
            CountryCodeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_country_code, parent, false))
    }
}
