// Stand-in for Anko commons (org.jetbrains.anko, not served): typed view lookup.
package org.jetbrains.anko

import android.view.View
import androidx.annotation.IdRes

@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> View.find(@IdRes id: Int): T = findViewById<View>(id) as T
