/*
 * A NestedScrollView that measures any direct child with a RecyclerView somewhere inside it
 * differently from other children. Such a child gets the parent's width spec and a height capped
 * by its own vertical margins. The other children use the default NestedScrollView measuring. A
 * depth-first search through the child's subtree decides which path is taken.
 */
package peltetia.sg.huasing.feature.productlisting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

open class SmartNestedScrollView : NestedScrollView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Only this constructor reaches super. The one- and two-argument forms chain here with null
     * attrs and a zero style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun measureChildWithMargins(
        child: View?, parentWidthMeasureSpec: Int, widthUsed: Int,
        parentHeightMeasureSpec: Int, heightUsed: Int
    ) {
        // The search starts at the child itself, so a child that is a RecyclerView also counts.
        val nestedRecyclerView = findNestedRecyclerView(child)
        if (nestedRecyclerView != null) {
            // let the nested recycler view measure itself, must be
            // careful about the MeasureSpec here...
            val lp = child!!.layoutParams as MarginLayoutParams

            // height is limited with AT_MOST to the child's vertical margins
            val childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                lp.topMargin + lp.bottomMargin,
                View.MeasureSpec.AT_MOST
            )
            // widthUsed and heightUsed are ignored. The return skips super, so the default
            // measuring never runs for this child.
            child.measure(parentWidthMeasureSpec, childHeightMeasureSpec)
            return
        } else {
            super.measureChildWithMargins(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }
    }

    /**
     * Visits views pre-order and returns the first RecyclerView found in child order. It returns
     * null for null input and for non-group leaves.
     */
    private fun findNestedRecyclerView(v: View?): RecyclerView? {
        if (v is RecyclerView) {
            return v
        }
        if (v !is ViewGroup) {
            return null
        }

        for (i in 0 until v.childCount) {
            val ret = findNestedRecyclerView(v.getChildAt(i))
            if (ret != null) return ret
        }
        return null
    }
}
