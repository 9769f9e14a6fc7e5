/*
 * Gives a text form of a bitmap: its PNG bytes, Base64-encoded.
 */
package peltetia.sg.app.ext

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Returns null if compression or encoding throws; PNG is lossless, so the quality of 100 has no
 * effect.
 */
fun Bitmap.convertToString(): String? {
    return try {
        val byteArrayOutputStream = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        // Base64.DEFAULT wraps lines at 76 characters, so a long result spans several lines.
        Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
    } catch (e: Exception) {
        null
    }
}
