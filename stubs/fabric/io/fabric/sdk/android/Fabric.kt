// Stand-in for the Fabric SDK (io.fabric.sdk.android, retired and not served): with() only, starting nothing.
package io.fabric.sdk.android

import android.content.Context

class Fabric private constructor() {
    companion object {
        /**
         * with() here takes its kits as Any, so objects that are not kits compile, unlike the real
         * with, which takes Kit varargs.
         */
        private val singleton = Fabric()

        /**
         * Starts no kit; the arguments are accepted only to keep the real call.
         */
        @JvmStatic
        fun with(context: Context, vararg kits: Any): Fabric = singleton
    }
}
