/*
 * Swaps an activity's app bar for a newly inflated layout and registers its toolbar as the support
 * action bar.
 */
package peltetia.sg.app.ext

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import peltetia.sg.app.R

fun AppCompatActivity.setupToolbar(
    @LayoutRes toolbarLayoutId: Int?,
    @IdRes rootViewId: Int?,
    messageQueue: ArrayList<(AppCompatActivity, Toolbar?) -> Unit>? = null,
    elevation: Float = 3.5f
) {

    // When either id is null, nothing is inflated, the action bar is set to null and the queued
    // listeners receive a null toolbar.
    val toolbarView = if (toolbarLayoutId != null && rootViewId != null) {
        findViewById<CoordinatorLayout>(rootViewId).let { rootView ->
            rootView.removeView(rootView.findViewById(R.id.appBarLayout))
            // Inflating with the root as parent but not attached gives the view layout params from
            // the CoordinatorLayout before it is added.
            layoutInflater.inflate(toolbarLayoutId, rootView, false).also {
                rootView.addView(it)
            }
        }
    } else null

    val toolbar = toolbarView?.findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    messageQueue?.forEach { listener -> listener.invoke(this, toolbar) }
    (toolbar?.parent as? AppBarLayout)?.apply {
        val stateListAnimator = StateListAnimator()
        // An empty state set matches every state, so the app bar keeps this elevation instead of
        // changing it with its states.
        stateListAnimator.addState(IntArray(0), ObjectAnimator.ofFloat(this, "elevation", elevation))
        this.stateListAnimator = stateListAnimator
    }
    toolbar?.requestLayout()
}

fun AppCompatActivity.removeToolbar(@IdRes rootViewId: Int?) {
    if (rootViewId != null) {
        findViewById<CoordinatorLayout>(rootViewId).apply {
            this.removeView(this.findViewById(R.id.appBarLayout))
        }
    }
}
