/*
 * Declares the app-level Glide module, with no custom options, that Glide picks up for its
 * app-wide setup.
 */
package peltetia.sg.huasing

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class HuasingGlideModule : AppGlideModule ()
