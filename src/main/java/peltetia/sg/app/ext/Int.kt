package peltetia.sg.app.ext

import android.content.res.Resources

/**
 * Density-independent pixels to pixels, e.g. 16.px is 32 on a 2.0 density screen.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Same as dp.px; its own JVM name keeps it apart from the px getter.
 */
@JvmName("getPxOf")
fun getPx(dp: Int): Int = dp.px
