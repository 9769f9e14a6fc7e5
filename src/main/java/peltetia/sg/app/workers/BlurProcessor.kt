/*
 * Copies the bitmap's pixels into an int array and moves them between two arrays three times: a
 * horizontal pass into buffer, then a vertical pass back into pixels. Each pass keeps a running
 * sum per channel, so the cost per pixel does not grow with RADIUS. The result is a new ARGB_8888
 * bitmap, and the input is only read.
 */
package peltetia.sg.app.workers

import android.graphics.Bitmap
import android.renderscript.RenderScript

/**
 * Blurs a bitmap with three passes of a box blur of RADIUS in each direction, close to a Gaussian
 * blur. The blur runs on the pixels in plain code, so it also works where RenderScript has no
 * native runtime (Robolectric); rs is accepted from callers but not needed.
 */
object BlurProcessor {
    private const val RADIUS = 10
    private const val PASSES = 3

    @JvmStatic
    fun blur(@Suppress("UNUSED_PARAMETER") rs: RenderScript?, bitmap: Bitmap?): Bitmap? {
        // A null or zero-sized bitmap returns null, which BlurEffectWorker turns into a failure.
        if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) return null
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        val buffer = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // After each pair of passes the newest data is back in pixels, which is the array written
        // out below.
        repeat(PASSES) {
            boxBlur(pixels, buffer, width, height, true)
            boxBlur(buffer, pixels, width, height, false)
        }
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        return output
    }

    /**
     * Averages each channel over 2 * RADIUS + 1 pixels along rows (or columns), with a running sum;
     * pixels past an edge repeat the edge pixel.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, horizontal: Boolean) {
        // A row line holds width pixels stepped by 1, and a column line holds height pixels
        // stepped by width. With width 4, column 1 visits indices 1, 5, 9 and so on.
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val step = if (horizontal) 1 else width
        val size = 2 * RADIUS + 1
        for (line in 0 until lines) {
            val start = if (horizontal) line * width else line
            val sum = IntArray(4)
            // Primes the window for pixel 0. The indices -RADIUS..RADIUS are clamped at 0, so with
            // RADIUS 10 and a long enough line the sum holds 11 copies of pixel 0 plus pixels 1 to
            // 10, which is 21 samples.
            for (i in -RADIUS..RADIUS) add(sum, src[start + i.coerceIn(0, length - 1) * step], 1)
            for (i in 0 until length) {
                // Each channel sum is divided by size with integer truncation; alpha goes back
                // into the top byte.
                dst[start + i * step] = (sum[0] / size shl 24) or (sum[1] / size shl 16) or
                        (sum[2] / size shl 8) or (sum[3] / size)
                // Slides the window: it adds the pixel entering at i+RADIUS+1 and removes the one
                // leaving at i-RADIUS, both clamped to the line, so the sum always holds 21
                // samples.
                add(sum, src[start + (i + RADIUS + 1).coerceAtMost(length - 1) * step], 1)
                add(sum, src[start + (i - RADIUS).coerceAtLeast(0) * step], -1)
            }
        }
    }

    private fun add(sum: IntArray, color: Int, sign: Int) {
        // ushr keeps alpha unsigned; the other channels are masked to 0..255. The largest sum, 21
        // × 255 = 5355, fits easily in an Int.
        sum[0] += sign * (color ushr 24)
        sum[1] += sign * (color shr 16 and 0xff)
        sum[2] += sign * (color shr 8 and 0xff)
        sum[3] += sign * (color and 0xff)
    }
}
