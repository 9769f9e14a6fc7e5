package peltetia.sg.app.workers

import android.content.Context
import androidx.work.WorkerParameters

/**
 * The blur step of the chain built without saving: the same blur, whose PNG stays in the app's
 * OUTPUT_PATH because no gallery step follows it.
 */
class BlurEffectWorkerWithoutSaving(context: Context, params: WorkerParameters) : BlurEffectWorker(context, params)
