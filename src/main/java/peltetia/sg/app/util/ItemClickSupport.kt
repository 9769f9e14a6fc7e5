/*
 * Gives RecyclerView item-click and long-click callbacks with the adapter position and item id.
 * addTo stores one instance in the RecyclerView's tag and registers a child attach listener. That
 * listener wires the shared click handlers onto each child as it attaches and unwires them as it
 * detaches. removeFrom undoes the registration and drops both callbacks.
 */
package peltetia.sg.app.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import peltetia.sg.app.R

class ItemClickSupport private constructor(
    private val recyclerView: RecyclerView
) {
    private var itemClickListener: ((
        parent: RecyclerView,
        view: View,
        position: Int,
        id: Long
    ) -> Unit)? = null
    private var itemLongClickListener: ((
        parent: RecyclerView,
        view: View,
        position: Int,
        id: Long
    ) -> Boolean)? = null

    /**
     * One handler instance is shared by all children. The clicked view is mapped back to its
     * adapter position, which can be RecyclerView.NO_POSITION (-1) if the item is no longer bound.
     */
    private val clickListener = View.OnClickListener { view ->
        if (itemClickListener != null) {
            val position = recyclerView.getChildAdapterPosition(view)
            val id = recyclerView.getChildItemId(view)
            itemClickListener?.invoke(
                recyclerView,
                view,
                position,
                id
            )
        }
    }

    /**
     * Returning false when no long-click callback is set leaves the long press unconsumed.
     */
    private val longClickListener = View.OnLongClickListener { view ->
        if (itemLongClickListener != null) {
            val position = recyclerView.getChildAdapterPosition(view)
            val id = recyclerView.getChildItemId(view)
            itemLongClickListener?.invoke(
                recyclerView,
                view,
                position,
                id
            ) ?: false
        } else {
            false
        }
    }

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        // The callbacks are checked only when a child attaches. A callback set after children are
        // already on screen reaches only children that attach later.
        override fun onChildViewAttachedToWindow(view: View) {
            if (itemClickListener != null) {
                view.setOnClickListener(clickListener)
            }
            if (itemLongClickListener != null) {
                view.setOnLongClickListener(longClickListener)
            }
        }

        // Clearing the view's listeners keeps recycled views from invoking handlers after they
        // leave the window.
        override fun onChildViewDetachedFromWindow(view: View) {
            if (itemClickListener != null) {
                view.setOnClickListener(null)
            }
            if (itemLongClickListener != null) {
                view.setOnLongClickListener(null)
            }
        }
    }

    private fun attach(view: RecyclerView) {
        // The tag under R.id.item_click_support is what lets addTo find and reuse this instance.
        view.setTag(R.id.item_click_support, this)
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    /**
     * Children still attached keep the shared handlers. With both callbacks nulled, their clicks
     * do nothing and long clicks return false.
     */
    private fun detach(view: RecyclerView) {
        view.removeOnChildAttachStateChangeListener(attachListener)
        view.setTag(R.id.item_click_support, null)
        itemLongClickListener = null
        itemClickListener = null
    }

    fun getOnItemClickListener() = itemClickListener

    /**
     * Returns this so the setters can be chained after addTo.
     */
    fun setOnItemClickListener(
        listener: (parent: RecyclerView, view: View, position: Int, id: Long) -> Unit
    ): ItemClickSupport {
        itemClickListener = listener
        return this
    }

    fun getOnItemLongClickListener() = itemLongClickListener

    fun setOnItemLongClickListener(
        listener: (parent: RecyclerView, view: View, position: Int, id: Long) -> Boolean
    ): ItemClickSupport {
        itemLongClickListener = listener
        return this
    }

    companion object {
        /**
         * Calling this again on the same RecyclerView returns the instance stored in the tag, so
         * no second attach listener is added.
         */
        fun addTo(view: RecyclerView): ItemClickSupport {
            var support: ItemClickSupport? = view.getTag(R.id.item_click_support) as? ItemClickSupport
            if (support == null) {
                support = ItemClickSupport(
                    view
                )
                support.attach(view)
            }
            return support
        }

        /**
         * Returns null and does nothing if the view was never set up with addTo.
         */
        fun removeFrom(view: RecyclerView): ItemClickSupport? {
            val support = view.getTag(R.id.item_click_support) as? ItemClickSupport
            if (support != null) {
                support.detach(view)
            }
            return support
        }
    }

}
