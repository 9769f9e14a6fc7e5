/*
 * Opens the maintenance gallery from the second home service and checks the chosen service's three
 * photos, their order and colours, pull to refresh, the photo preview and the request-for-quote
 * footer. The chain runs from home through MaintenanceGalleryActivity, and the gallery's
 * navigation host switches between the grid, the preview and the quote form. Each step waits for
 * the result with runUntil before the next tap.
 */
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
        // More than one laid-out row is needed before the holder at position 1 can be tapped.
        runUntil { services.childCount > 1 }
        services.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Welding
        val gallery = startRequested() as MaintenanceGalleryActivity
        val grid = gallery.findViewById<RecyclerView>(R.id.rvProducts)
        assertTrue(runUntil { grid.adapter!!.itemCount == 4 }) // 3 photos and the footer
        assertEquals("Welding", gallery.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The results text counts only the three photos, not the footer row.
        assertEquals("3 results", resultsText(grid))
        // The photos must arrive in a fixed order, blue, red, orange; the wait allows for images
        // that load after binding.
        assertTrue(runUntil { (0..2).map { centreColour(grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById(R.id.ivProduct)) } == listOf(IMAGE_BLUE, IMAGE_RED, IMAGE_ORANGE) })

        val refresh = gallery.findViewById<SwipeRefreshLayout>(R.id.srlMaintenance)
        pullToRefresh(refresh)
        // Refresh sends a second GET to repair_maintenances, and the item count staying at four
        // afterwards shows the photos were replaced, not appended.
        assertTrue(runUntil { shopQueries("/api/v1/repair_maintenances").size == 2 && !refresh.isRefreshing })
        assertTrue(runUntil { grid.adapter!!.itemCount == 4 })

        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping the second photo opens the preview on that photo; the counter is one based, so
        // index 1 reads 2/3 and the pager sits on item 1.
        assertTrue(runUntil { gallery.findViewById<TextView?>(R.id.tvStatusPhotos)?.text?.toString() == "2/3" })
        assertEquals(1, gallery.findViewById<ViewPager>(R.id.vpPhotos).currentItem)
        gallery.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(runUntil { navDestination(gallery) is MaintenanceGalleryFragment })

        // The footer is looked up again on every call, because returning from the preview rebuilds
        // the grid's views.
        fun footer() = gallery.findViewById<RecyclerView?>(R.id.rvProducts)?.findViewHolderForAdapterPosition(3)?.itemView
        assertTrue(runUntil { footer() != null })
        footer()!!.findViewById<View>(R.id.btnRequest4Quote).performClick()
        assertTrue(runUntil { navDestination(gallery) is RequestQuoteServicesFragment })
        // The quote form receives the service name through its arguments under the key
        // serviceName.
        assertEquals("Welding", (navDestination(gallery) as RequestQuoteServicesFragment).requireArguments().getString("serviceName"))
    }
}
