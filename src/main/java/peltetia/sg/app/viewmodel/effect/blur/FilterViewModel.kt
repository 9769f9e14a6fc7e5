package peltetia.sg.app.viewmodel.effect.blur

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.work.WorkManager
import androidx.work.WorkInfo
import peltetia.sg.app.constant.IMAGE_MANIPULATION_WORK_NAME
import peltetia.sg.app.constant.OUTPUT

/**
 * ViewModel for image blur effect
 */
class FilterViewModel : ViewModel() {

    private val mWorkManager: WorkManager? = WorkManager.getInstance()

    /**
     * Enqueues the prepared work continuation
     *
     * @param workContinuationProvider provider holding the continuation to run
     */
    fun apply(workContinuationProvider: FilterWorkContinuationProvider) {
        // Enqueuing replaces any chain with the same unique name, because build uses REPLACE.
        workContinuationProvider.mContinuation.enqueue()
    }

    /**
     * Uses the unique name that FilterWorkContinuationProvider.Builder gives its chain, so this
     * cancels every step of it.
     */
    fun cancel() {
        mWorkManager!!.cancelUniqueWork(IMAGE_MANIPULATION_WORK_NAME)
    }

    /**
     * Get the output status for all workRequests
     */
    val outputStatus: LiveData<List<WorkInfo>>
        get() = mWorkManager!!.getWorkInfosByTagLiveData(OUTPUT)
}
