/*
 * Drives the product detail screens through the real MainActivity against ShopServer and checks
 * what a user sees: spec rows, image pager, full-screen photos, catalogue viewer, quote and call
 * buttons and the error popup. Each test stores a user first so the launch lands on MainActivity.
 * It waits for the for-sale list to load, then opens a product by tapping a row or navigating with
 * HomeFragmentDirections. The top-level helpers read the drawn screen and the nav host's current
 * fragment.
 */
package peltetia.sg.huasing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import peltetia.sg.app.MainApplication
import peltetia.sg.app.ext.saveUserPrefObj
import peltetia.sg.app.model.auth.HuaSingUserAuthentication
import peltetia.sg.app.model.product.Product
import peltetia.sg.app.util.PopupDialogFragment
import peltetia.sg.huasing.feature.detail.ProductDetailFragment
import peltetia.sg.huasing.feature.detail.ProductImagePagerAdapter
import peltetia.sg.huasing.feature.home.HomeFragmentDirections
import peltetia.sg.huasing.feature.request4quote.RequestQuoteProductFragment

/** Colours of the stand-in's placeholder images. */
const val IMAGE_BLUE = 0xff2f5da8.toInt()
const val IMAGE_RED = 0xffc0392b.toInt()
const val IMAGE_ORANGE = 0xffe67e22.toInt()

/** Stores a user, so the app opens on the main screen, and lets "call us" dial. */
fun storeUserAndAllowCalls() {
    app.saveUserPrefObj(HuaSingUserAuthentication(7, "Acme Works", "Ann Tan", "+6591234567", null))
    // updateCurrentUser makes the application take up the user just saved, so the app start that
    // follows sees it.
    MainApplication.instance.updateCurrentUser()
    shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
}

/** The colour at the centre of [view] as drawn. */
fun centreColour(view: View): Int {
    // The view must already be laid out, since a width or height of 0 makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap.getPixel(view.width / 2, view.height / 2)
}

/** The destination shown in the activity's nav host. */
fun navDestination(activity: FragmentActivity): Fragment? =
    (activity.supportFragmentManager.findFragmentById(R.id.fmNavigator) as NavHostFragment).childFragmentManager.primaryNavigationFragment

/** Taps [id] once its click handler is set: the detail screens wire their buttons when their data is bound. */
fun tapWhenWired(activity: Activity, id: Int) {
    // The view is looked up again on each poll, because it may exist only once the screen has been
    // inflated.
    assertTrue(runUntil { activity.findViewById<View?>(id)?.hasOnClickListeners() == true })
    activity.findViewById<View>(id).performClick()
}

/** "label=value" of each spec row. */
fun specRows(rows: RecyclerView) = (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }.map {
    "${it.findViewById<TextView>(R.id.tvLabel).text}=${it.findViewById<TextView>(R.id.tvValue).text}" }

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailsTest {
    @Before
    fun setUp() {
        Shop.server
        storeUserAndAllowCalls()
    }

    /**
     * The home screen counts as ready once the for-sale list holds a non-empty page.
     */
    private fun home(): MainActivity = (startApp { it is MainActivity } as MainActivity).also { main ->
        runUntil { (main.findViewById<RecyclerView>(R.id.rvProductForSale).adapter as PagedListAdapter<*, *>).currentList?.isEmpty() == false }
    }

    private fun openProduct(main: MainActivity, id: Int) {
        Navigation.findNavController(main, R.id.fmNavigator)
            .navigate(HomeFragmentDirections.ActionFragmentHomeToNavProductDetail().setProductId(id))
    }

    private fun rowsShown(main: MainActivity, count: Int) = runUntil { main.findViewById<RecyclerView?>(R.id.rvProductDetail)?.childCount == count }

    @Test
    fun productShowsItsSpecsCountsTheViewAndOpensCatalogueQuoteAndCall() {
        val main = home()
        val sale = main.findViewById<RecyclerView>(R.id.rvProductForSale)
        // The first listed product is kept so its model can be compared with the second spec row
        // after the tap.
        val first = (sale.adapter as PagedListAdapter<*, *>).currentList!![0] as Product
        sale.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(runUntil { main.findViewById<RecyclerView?>(R.id.rvProductDetail)?.childCount ?: 0 > 1 })
        assertEquals("Model=${first.model}", specRows(main.findViewById(R.id.rvProductDetail))[1])
        main.onBackPressed()
        // The detail list must be gone before the next open, so the row counts that follow come
        // from a fresh screen.
        assertTrue(runUntil { main.findViewById<View?>(R.id.rvProductDetail) == null })

        // views counts detail views per product id. The count is taken before opening, because an
        // earlier open in this test may already have raised it.
        val counted = Shop.server.views[1] ?: 0
        openProduct(main, 1)
        assertTrue(rowsShown(main, 8))
        val rows = main.findViewById<RecyclerView>(R.id.rvProductDetail)
        assertEquals(listOf("Brand=Komatsu", "Model=PC200-8", "S/No=SN10321", "Price=$45000.00", "Hours=500",
            "Year=2005", "Status=Available", "Catalog=View PDF catalog"), specRows(rows))
        // Opening the detail screen reports one view to the server, raising the count for id 1 by
        // exactly one.
        assertTrue(runUntil { Shop.server.views[1] == counted + 1 })
        assertEquals(0, main.findViewById<ViewPager>(R.id.vpImageProduct).adapter!!.count)

        // Row 7 is the catalogue row. Tapping it loads the PDF in a WebView through a viewer URL
        // built on the server's port.
        rows.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        val catalogue = "https://docs.google.com/viewerng/viewer?url=http://127.0.0.1:${Shop.server.port()}/images/spec.pdf"
        assertTrue(runUntil { main.findViewById<WebView?>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } == catalogue })
        main.findViewById<View>(R.id.btnBack).performClick()

        tapWhenWired(main, R.id.btnRequest4Quote)
        assertTrue(runUntil { navDestination(main) is RequestQuoteProductFragment })
        // The quote screen receives the product id as its "productId" argument.
        assertEquals(1, (navDestination(main) as RequestQuoteProductFragment).requireArguments().getInt("productId"))
        main.onBackPressed()

        tapWhenWired(main, R.id.btnCallUs)
        // With CALL_PHONE granted in setUp, the call button's intent is the last activity start
        // requested.
        assertEquals(Intent.ACTION_CALL, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun tappedImageOpensFullScreenAtThatImageAndSwipesThroughAll() {
        val main = home()
        openProduct(main, 4)
        assertTrue(rowsShown(main, 7))
        assertEquals(listOf("Brand=Kobelco", "Model=LK550", "S/No=SN10732", "Hours=2699", "Year=2011",
            "Status=Available", "Catalog=View PDF catalog"), specRows(main.findViewById(R.id.rvProductDetail)))
        val pager = main.findViewById<ViewPager>(R.id.vpImageProduct)
        assertEquals(3, pager.adapter!!.count)
        // Passing false jumps without animation, so the third page's fragment is created without
        // waiting for a scroll.
        pager.setCurrentItem(2, false)
        assertTrue(runUntil { (pager.adapter as ProductImagePagerAdapter).getFragment(2)?.view != null })
        val third = (pager.adapter as ProductImagePagerAdapter).getFragment(2)!!.requireView().findViewById<View>(R.id.ivProductImage)
        // The image is drawn only after it loads, so the centre colour is polled until it shows
        // the third placeholder's colour.
        assertTrue(runUntil { centreColour(third) == IMAGE_ORANGE })

        third.performClick()
        // The counter reads position + 1 over the total, so "3/3" shows the full-screen view
        // opened at the tapped third image.
        assertTrue(runUntil { main.findViewById<TextView?>(R.id.tvStatusPhotos)?.text?.toString() == "3/3" })
        val photos = main.findViewById<ViewPager>(R.id.vpPhotos)
        val counter = main.findViewById<TextView>(R.id.tvStatusPhotos)
        assertEquals(2, photos.currentItem)
        for (i in listOf(0, 1)) {
            photos.setCurrentItem(i, false)
            assertTrue(runUntil { counter.text.toString() == "${i + 1}/3" })
        }
        main.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(runUntil { navDestination(main) is ProductDetailFragment })
    }

    @Test
    fun unknownProductShowsTheShopsError() {
        val main = home()
        openProduct(main, 999)
        // Collects the message text of every popup dialog now shown. Comparing with a one-item
        // list also checks that no second popup appeared.
        fun messages() = main.supportFragmentManager.fragments.filterIsInstance<PopupDialogFragment>()
            .mapNotNull { it.dialog?.findViewById<TextView>(R.id.tvDetailStatus)?.text?.toString() }
        assertTrue(runUntil { messages() == listOf("Product with id 999 not found") })
        // An unknown product leaves the spec list empty.
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rvProductDetail).childCount)
    }
}
