/*
 * Renders a view to a downscaled bitmap for convertToString, shows or hides the soft keyboard, and
 * guesses from heights whether it is open.
 */
package peltetia.sg.app.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

fun View.convertViewToString(): String? {
    val bitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    layout(left, top, right, bottom)
    this.draw(canvas)
    // Width and height are divided by 4, so an 800x400 view becomes 200x100 before conversion.
    return Bitmap.createScaledBitmap(bitmap, bitmap.width / 4, bitmap.height / 4, true).convertToString()
}


fun View.showKeyboard() {
    // The keyboard is requested only if the view took focus.
    if (this.requestFocus()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.isShowingKeyboard(): Boolean {
    val activityRoot = this.rootView
    val totalHeight = activityRoot.measuredHeight
    // Counts as open when the root is taller than the view's third ancestor by more than 200.px.
    // The view must have three levels of parents.
    return totalHeight - (this.parent.parent.parent as ViewGroup).measuredHeight > 200.px
}
