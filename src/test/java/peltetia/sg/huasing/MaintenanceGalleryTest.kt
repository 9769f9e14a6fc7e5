package peltetia.sg.huasing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import peltetia.sg.huasing.feature.maintenance.MaintenanceGalleryActivity
import peltetia.sg.huasing.feature.maintenance.MaintenanceGalleryFragment
import peltetia.sg.huasing.feature.request4quote.RequestQuoteServicesFragment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaintenanceGalleryTest {
    @Test
    fun galleryShowsTheChosenServicesPhotosAndOpensPreviewAndQuote() {
        Shop.server
        storeUserAndAllowCalls()
        val main = startApp { it is MainActivity } as MainActivity
        val services = main.findViewById<RecyclerView>(R.id.rvRepairMaintenance)
        runUntil { services.childCount > 1 }
        services.getChildAt(1).performClick() // Welding
        val gallery = startRequested() as MaintenanceGalleryActivity
        val grid = gallery.findViewById<RecyclerView>(R.id.rvProducts)
        assertTrue(runUntil { grid.adapter!!.itemCount == 4 }) // 3 photos and the footer
        assertEquals("Welding", gallery.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("3 results", count(grid))
        assertEquals(listOf(BLUE, RED, ORANGE), (0..2).map { centre(grid.getChildAt(it).findViewById(R.id.ivProduct)) })

        val refresh = gallery.findViewById<SwipeRefreshLayout>(R.id.srlMaintenance)
        pull(refresh)
        assertTrue(runUntil { queries("/api/v1/repair_maintenances").size == 2 && !refresh.isRefreshing })
        assertTrue(runUntil { grid.adapter!!.itemCount == 4 })

        grid.getChildAt(1).performClick()
        runUntil(1000) { false }
        assertEquals(1, gallery.findViewById<ViewPager>(R.id.vpPhotos).currentItem)
        assertEquals("2/3", gallery.findViewById<TextView>(R.id.tvStatusPhotos).text.toString())
        gallery.findViewById<View>(R.id.btnClose).performClick()
        runUntil(1000) { false }
        assertTrue(shown(gallery) is MaintenanceGalleryFragment)

        val footer = gallery.findViewById<RecyclerView>(R.id.rvProducts).let { it.getChildAt(it.childCount - 1) }
        footer.findViewById<View>(R.id.btnRequest4Quote).performClick()
        runUntil(1000) { false }
        assertEquals("Welding", (shown(gallery) as RequestQuoteServicesFragment).requireArguments().getString("serviceName"))
    }
}
