/*
 * Lets Kotlin lambdas act as item click and long-click listeners by attaching ItemClickSupport to
 * the RecyclerView and passing the lambda to it.
 */
package peltetia.sg.app.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import peltetia.sg.app.util.ItemClickSupport

fun RecyclerView.setOnItemClickListener(listener: (RecyclerView, View, Int, Long) -> Unit) {
    ItemClickSupport.addTo(this).setOnItemClickListener(listener)
}

fun RecyclerView.setOnItemLongClickListener(listener: (RecyclerView, View, Int, Long) -> Boolean) {
    ItemClickSupport.addTo(this).setOnItemLongClickListener(listener)
}
