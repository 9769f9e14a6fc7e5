/*
 * Worker that decodes the image named in its input, creates a new MediaStore image row and streams
 * the bitmap into it as a PNG. The row's content uri is the output. A missing image, a refused
 * insert or any exception fails the work.
 */
package peltetia.sg.app.workers

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import peltetia.sg.app.constant.KEY_IMAGE_PATH
import peltetia.sg.app.constant.KEY_IMAGE_URI

/**
 * Inserts the input image (the blur step's output) into MediaStore.Images and outputs its
 * content uri under KEY_IMAGE_URI.
 */
class SaveImageToGalleryWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        return try {
            val bitmap = readBitmap(
                applicationContext,
                inputData.getString(KEY_IMAGE_PATH),
                inputData.getString(KEY_IMAGE_URI)
            ) ?: return Result.failure()
            val resolver = applicationContext.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, TITLE)
                // The millisecond timestamp keeps display names distinct across saves that share
                // TITLE.
                put(MediaStore.Images.Media.DISPLAY_NAME, "$TITLE ${System.currentTimeMillis()}.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            // insert returns null when the provider refuses the row, and the work then fails.
            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return Result.failure()
            // use closes the stream after compress, so the PNG bytes are flushed into the row
            // before success is reported.
            resolver.openOutputStream(imageUri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Only the uri is output; KEY_IMAGE_PATH is not passed on to a later step.
            Result.success(Data.Builder().putString(KEY_IMAGE_URI, imageUri.toString()).build())
        } catch (exception: Exception) {
            Log.e(TAG, "Unable to save image to Gallery", exception)
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "SaveImageToGalleryWorker"
        private const val TITLE = "Blurred Image"
    }
}
