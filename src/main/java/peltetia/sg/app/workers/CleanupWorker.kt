/*
 * Worker that lists OUTPUT_PATH under filesDir and deletes the .png files it finds, logging each
 * outcome.
 */
package peltetia.sg.app.workers

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File

/**
 * Deletes the PNGs that earlier runs of the filter chain left in OUTPUT_PATH.
 */
class CleanupWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        return try {
            // listFiles returns null when the folder does not exist, so a first run succeeds with
            // nothing deleted. Non-PNG files and subfolders are left as they are.
            File(applicationContext.filesDir, OUTPUT_PATH).listFiles()?.forEach { file ->
                if (file.name.endsWith(".png")) {
                    // A delete that fails is only logged as false; the work still succeeds.
                    Log.i(TAG, "Deleted ${file.name} - ${file.delete()}")
                }
            }
            Result.success()
        } catch (exception: Exception) {
            Log.e(TAG, "Error cleaning up", exception)
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "CleanupWorker"
    }
}
