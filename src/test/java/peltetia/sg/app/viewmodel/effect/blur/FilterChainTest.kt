/*
 * Runs the app's image-blur WorkManager chain under Robolectric with native graphics and checks
 * what it leaves behind: the blurred file, the gallery entry and the kept output files. Each test
 * acts as a fresh process. @Before creates WorkManager through the startup provider, and @After
 * clears the static instances so the next test can initialise again. runChain builds a chain with
 * FilterWorkContinuationProvider, hands it to FilterViewModel and steps the looper until every
 * WorkInfo it reports has finished.
 */
package peltetia.sg.app.viewmodel.effect.blur

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import java.io.File
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import peltetia.sg.app.constant.KEY_IMAGE_PATH
import peltetia.sg.app.constant.KEY_IMAGE_URI
import peltetia.sg.app.workers.BlurEffectWorker
import peltetia.sg.app.workers.BlurEffectWorkerWithoutSaving
import peltetia.sg.app.workers.OUTPUT_PATH
import peltetia.sg.app.workers.SaveImageToGalleryWorker
import peltetia.sg.huasing.app
import peltetia.sg.huasing.runUntil

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterChainTest {
    /** Robolectric installs none of the manifest's providers: create the one that initialises WorkManager, as process start does. */
    @Before
    fun startProcess() {
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
    }

    /** The next test is a new process: forget the initializers and the WorkManager this one made. */
    @After
    fun endProcess() {
        // The three static fields are cleared by name through reflection. Left set, they would
        // carry this test's WorkManager into the next test.
        listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDefaultInstance",
            WorkManagerImpl::class.java to "sDelegatedInstance")
            .forEach { (type, field) -> type.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
    }

    /** Runs a chain and waits until its statuses, none of them [earlier]'s, have all finished. */
    private fun runChain(save: Boolean, earlier: List<WorkInfo> = emptyList()): List<WorkInfo> {
        val model = FilterViewModel()
        val status = model.outputStatus
        // An empty observer keeps outputStatus active, so its value updates while the looper runs.
        status.observeForever { }
        model.apply(FilterWorkContinuationProvider.Builder(save).build())
        // Allows 30 s instead of runUntil's default 10 s. The id check against earlier stops a
        // second run from ending on the previous chain's finished statuses.
        runUntil(30000) {
            status.value.orEmpty().run { isNotEmpty() && all { it.state.isFinished && earlier.none { e -> e.id == it.id } } }
        }
        return status.value!!
    }

    /**
     * Picks the one status tagged with the worker's class name. single throws if none or several
     * match.
     */
    private fun List<WorkInfo>.of(worker: Class<*>) = single { worker.name in it.tags }

    private fun galleryCount() = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }

    /** Steepest change of green between neighbouring pixels along the middle row: the shape's edge. */
    private fun edge(b: Bitmap) =
        (1 until b.width).maxOf { x -> abs(Color.green(b.getPixel(x, b.height / 2)) - Color.green(b.getPixel(x - 1, b.height / 2))) }

    @Test
    fun chainBlursTheImageAndSavesItToTheGallery() {
        val statuses = runChain(save = true)

        // With saving, the chain holds exactly two workers, blur and save, and both must succeed.
        assertEquals(2, statuses.size)
        assertTrue(statuses.all { it.state == WorkInfo.State.SUCCEEDED })
        val original = app.assets.open("images/parting_ways.jpg").use { BitmapFactory.decodeStream(it) }
        val blurred = BitmapFactory.decodeFile(statuses.of(BlurEffectWorker::class.java).outputData.getString(KEY_IMAGE_PATH))
        assertEquals(original.width to original.height, blurred.width to blurred.height)
        // edge gives the largest green step between neighbouring pixels on the middle row. For
        // example, greens of 200 and 40 side by side give 160. The blurred image's largest step
        // must be under half the original's.
        assertTrue(edge(blurred) < edge(original) / 2)
        assertEquals(1, galleryCount())
        val saved = android.net.Uri.parse(statuses.of(SaveImageToGalleryWorker::class.java).outputData.getString(KEY_IMAGE_URI))
        // sameAs compares configuration, size and every pixel, so the image read back from the
        // gallery must match the blurred file exactly.
        assertTrue(app.contentResolver.openInputStream(saved)!!.use { BitmapFactory.decodeStream(it) }.sameAs(blurred))
    }

    @Test
    fun chainWithoutSavingKeepsOnlyTheNewestBlurAndWritesNoGalleryEntry() {
        // The inner run finishes first, and its statuses are passed as earlier. The outer call
        // therefore returns only the second chain's single blur step.
        val blur = runChain(save = false, earlier = runChain(save = false)).single()

        assertEquals(WorkInfo.State.SUCCEEDED, blur.state)
        assertTrue(BlurEffectWorkerWithoutSaving::class.java.name in blur.tags)
        // The output folder holds only the newest blur's file, so the first run's file is gone.
        assertEquals(listOf(File(blur.outputData.getString(KEY_IMAGE_PATH)!!).name), File(app.filesDir, OUTPUT_PATH).list()!!.toList())
        assertEquals(0, galleryCount())
    }
}
