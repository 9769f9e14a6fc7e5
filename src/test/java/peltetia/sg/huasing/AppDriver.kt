/*
 * Helpers that drive the app in Robolectric tests. Shop starts one HTTP server and points the app
 * at it. runUntil steps the main looper while polling a condition. startApp, startRequested and
 * screenshot launch the real activities in turn and capture what they draw. Tests touch
 * Shop.server before anything builds the API, launch with startApp and then poll with runUntil for
 * each effect.
 */
package peltetia.sg.huasing

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import peltetia.sg.app.db.filter.ProductFilterDb
import shop.ShopServer

/** One shop stand-in per test JVM, on a free port; the app's base URL points at it before the first request. */
object Shop {
    val server: ShopServer by lazy {
        // Port 0 lets the system choose a free port. The property is set only after start, when
        // the real port is known.
        ShopServer.start(0).also { System.setProperty("huasing.baseUrl", "http://127.0.0.1:${it.port()}") }
    }
}

val app: Application get() = ApplicationProvider.getApplicationContext()

/** Runs the main looper in steps of 100 ms, letting network calls come back, until [done] holds or time is up. */
fun runUntil(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // idleFor advances the paused main looper's clock by 100 ms and runs what falls due. The
        // 10 ms sleep gives background threads real time for network work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(10)
    }
    // One last check after the deadline, in case the condition came true during the final sleep.
    return done()
}

/** The rows of the Room filter table, read off the main thread as Room asks. */
fun filterRows() = Executors.newSingleThreadExecutor()
    .submit<List<peltetia.sg.app.vo.FilterTable>> { ProductFilterDb.getInstance(app).productFilterDao.getProductFilters() }.get()

/** Starts, as the system would, the activity that the app asked for last; null when it asked for none. */
@Suppress("UNCHECKED_CAST")
fun startRequested(): Activity? {
    // nextStartedActivity removes the intent it returns, so each requested start is followed at
    // most once.
    val intent = shadowOf(app).nextStartedActivity ?: return null
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Starts the launcher activity that the manifest names and follows what it starts until [done] holds. */
fun startApp(timeoutMs: Long = 15000, done: (Activity) -> Boolean): Activity {
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    var current: Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
    runUntil(timeoutMs) {
        // Each poll moves on to the activity the current one asked for last, so a launcher screen
        // that starts another is followed through.
        startRequested()?.let { current = it }
        done(current)
    }
    return current
}

/** Draws the activity's window into a PNG file. */
fun screenshot(activity: Activity, file: File) {
    val root = activity.window.decorView
    // Sizes are raised to at least 1 because createBitmap rejects zero, as for a window not yet
    // laid out.
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
