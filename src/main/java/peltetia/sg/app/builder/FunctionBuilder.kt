/*
 * Collects lambdas into ordered lists through chained func calls. PopupBuilder queues callbacks
 * that take a View and a Dialog, and ToolbarBuilder queues callbacks that take an activity and a
 * nullable Toolbar. Each func call appends its lambda and returns the same builder, so calls keep
 * their order.
 */
package peltetia.sg.app.builder

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

interface FunctionBuilder {

    class PopupBuilder {
        private var funcQueue: ArrayList<((View, Dialog) -> Unit)>? = ArrayList()

        fun func(messageFunc: (view: View, dialog: Dialog) -> Unit): PopupBuilder {
            funcQueue?.add(messageFunc)
            return this
        }

        /**
         * build returns the builder's own list, not a copy. The queue is private and never
         * reassigned, so the empty fallback is not reached.
         */
        fun build(): ArrayList<(View, Dialog) -> Unit> {
            return funcQueue ?: ArrayList()
        }
    }

    class ToolbarBuilder {
        private var funcQueue: ArrayList<((AppCompatActivity, Toolbar?) -> Unit)>? = ArrayList()

        fun func(messageFunc: (activity: AppCompatActivity, toolbar: Toolbar?) -> Unit): ToolbarBuilder {
            funcQueue?.add(messageFunc)
            return this
        }

        fun build(): ArrayList<(AppCompatActivity, Toolbar?) -> Unit> {
            return funcQueue ?: ArrayList()
        }
    }

}
