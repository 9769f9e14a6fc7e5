/*
 * Runs each submitted Runnable later on the main thread by posting it to a main-looper Handler.
 */
package peltetia.sg.app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class UiThreadExecutor : Executor {
    private val mHandler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        mHandler.post(command)
    }
}
