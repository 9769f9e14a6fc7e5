/*
 * WorkManager step that reads an image, blurs it with BlurProcessor and stores the result through
 * writeBitmapToFile, returning path and uri as output data. A missing image, a failed blur or any
 * thrown exception becomes Result.failure.
 */
package peltetia.sg.app.workers

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import peltetia.sg.app.constant.KEY_IMAGE_PATH
import peltetia.sg.app.constant.KEY_IMAGE_URI

/**
 * Blurs the input image (KEY_IMAGE_PATH or KEY_IMAGE_URI, else the bundled asset), writes it as a
 * PNG into OUTPUT_PATH and outputs the file's path and uri, which the gallery step reads.
 */
open class BlurEffectWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        return try {
            // A null from readBitmap means the data did not decode; the work fails without a log
            // line.
            val picture = readBitmap(
                applicationContext,
                inputData.getString(KEY_IMAGE_PATH),
                inputData.getString(KEY_IMAGE_URI)
            ) ?: return Result.failure()
            // Passes null for RenderScript, which BlurProcessor ignores.
            val blurred = BlurProcessor.blur(null, picture) ?: return Result.failure()
            val outputFile = writeBitmapToFile(applicationContext, blurred)
            Result.success(
                Data.Builder()
                    .putString(KEY_IMAGE_PATH, outputFile.absolutePath)
                    .putString(KEY_IMAGE_URI, Uri.fromFile(outputFile).toString())
                    .build()
            )
        } catch (exception: Exception) {
            Log.e(TAG, "Error applying blur", exception)
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "BlurEffectWorker"
    }
}
