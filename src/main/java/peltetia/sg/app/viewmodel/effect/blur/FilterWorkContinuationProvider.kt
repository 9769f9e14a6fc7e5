package peltetia.sg.app.viewmodel.effect.blur

import android.net.Uri
import android.util.Log

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import peltetia.sg.app.constant.IMAGE_MANIPULATION_WORK_NAME
import peltetia.sg.app.constant.KEY_IMAGE_PATH
import peltetia.sg.app.constant.KEY_IMAGE_URI
import peltetia.sg.app.constant.OUTPUT

import peltetia.sg.app.workers.BlurEffectWorker
import peltetia.sg.app.workers.BlurEffectWorkerWithoutSaving
import peltetia.sg.app.workers.CleanupWorker
import peltetia.sg.app.workers.SaveImageToGalleryWorker

/**
 * Holds the work continuation for the image filter chain
 */

class FilterWorkContinuationProvider(var mContinuation: WorkContinuation) {

    /**
     * mIsSaveToFile picks the blur worker variant and decides whether a gallery-save step is
     * appended.
     */
    class Builder(private val mIsSaveToFile: Boolean) {

        /**
         * Create the final call for creating the workContinuation
         */
        fun build(): FilterWorkContinuationProvider {
            // REPLACE cancels any pending or running chain with this unique name, so each build
            // starts again with cleanup.
            Log.d("DevTag", "build ${Thread.currentThread().name}")
            // Add work to cleanup old results
            var continuation = WorkManager.getInstance()
                .beginUniqueWork(
                    IMAGE_MANIPULATION_WORK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.from(CleanupWorker::class.java)
                )

            // Blur runs only after cleanup succeeds. The OUTPUT tag lets
            // FilterViewModel.outputStatus observe it.
            continuation = continuation
                .then(
                    OneTimeWorkRequest.Builder(
                        if (!mIsSaveToFile) BlurEffectWorkerWithoutSaving::class.java else BlurEffectWorker::class.java
                    )
                        .addTag(OUTPUT).build()
                )

            // The save step is also tagged OUTPUT, so in this mode outputStatus lists two
            // statuses.
            if (mIsSaveToFile) {
                // Save to a file
                continuation = continuation.then(
                    OneTimeWorkRequest.Builder(SaveImageToGalleryWorker::class.java)
                        .setInputData(createInputData())
                        .addTag(OUTPUT)
                        .build()
                )
            }

            return FilterWorkContinuationProvider(continuation)
        }

        /**
         * Create the data which will be input to Work for the workRequest.
         *
         * @param path path of the image; when empty the bundled asset image is used
         * @return Data containing the path or the Uri as a string.
         */
        private fun createInputData(path: String = ""): Data {
            Log.d("DevTag", "createInputData ${Thread.currentThread().name}")
            // An empty path, which is what build passes, selects the bundled asset URI under
            // KEY_IMAGE_URI. Any other path goes under KEY_IMAGE_PATH.
            return if (path != "") {
                Data.Builder().putString(
                    KEY_IMAGE_PATH,
                    path
                ).build()
            } else Data.Builder().putString(
                KEY_IMAGE_URI,
                Uri.parse("file:///android_asset/images/parting_ways.jpg").toString()
            ).build()
        }
    }
}
