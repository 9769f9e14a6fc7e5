/*
 * Entry points for the builders in block style: each one makes a fresh builder, runs init with it
 * as receiver, and returns the queued lambdas.
 */
package peltetia.sg.app.builder

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

fun popupFunctionQueue(init: FunctionBuilder.PopupBuilder.() -> Unit): ArrayList<((view: View, dialog: Dialog) -> Unit)> {
    val builder = FunctionBuilder.PopupBuilder()
    // The func calls inside init append here, in the order they are written.
    builder.init()
    return builder.build()
}

fun toolbarFunctionQueue(init: FunctionBuilder.ToolbarBuilder.() -> Unit): ArrayList<((activity: AppCompatActivity, toolbar: Toolbar?) -> Unit)> {
    val builder = FunctionBuilder.ToolbarBuilder()
    builder.init()
    return builder.build()
}
