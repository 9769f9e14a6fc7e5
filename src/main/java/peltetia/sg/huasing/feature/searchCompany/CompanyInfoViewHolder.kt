/*
 * Inflates and binds one company search result row: the name is shown with the search query
 * coloured, and rows alternate between two background colours by position.
 */
package peltetia.sg.huasing.feature.searchCompany

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import sg.huasing.catalog.R
import peltetia.sg.app.model.companyInfo.CompanyInfo

class CompanyInfoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): CompanyInfoViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(peltetia.sg.huasing.R.layout.item_company_name, parent, false)
            return CompanyInfoViewHolder(view)
        }
    }

    fun bind(company: CompanyInfo) {
        val tvCompanyName = view.findViewById<TextView>(R.id.tvCompanyName)

        // A null company_name leaves the row blank, and a null query is searched for as an empty
        // string.
        tvCompanyName.text = company.company_name?.highlightText(
                query = company.query ?: "",
                color = ContextCompat.getColor(view.context, peltetia.sg.huasing.R.color.orange1)
        )

        // Even layout positions get color_bg_textview and odd ones get bg_viewpager, which stripes
        // the list; both branches set a colour because recycled views keep their old one.
        if (layoutPosition % 2 == 0) {
            tvCompanyName.setBackgroundColor(ContextCompat.getColor(view.context, peltetia.sg.huasing.R.color.color_bg_textview))
        } else {
            tvCompanyName.setBackgroundColor(ContextCompat.getColor(view.context, peltetia.sg.huasing.R.color.bg_viewpager))
        }
    }

    // Colours the first case-insensitive match of the query, or the start of the text when there is none
    private fun String.highlightText(query: String, color: Int): Spannable {
        val spannable = SpannableString(this)
        // For "Acme Steel" with query "steel", the match starts at 5, so characters 5 to 10 are
        // coloured. With query "xyz" there is no match, so characters 0 to 3 are coloured, and the
        // end is capped at the text length.
        spannable.setSpan(
                ForegroundColorSpan(color),
                if (this.toLowerCase().indexOf(query.toLowerCase()) < 0) 0 else this.toLowerCase().indexOf(query.toLowerCase()),
                minOf(length, query.length + if (this.toLowerCase().indexOf(query.toLowerCase()) < 0) 0 else this.toLowerCase().indexOf(query.toLowerCase())),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

        )

        return spannable
    }

}
