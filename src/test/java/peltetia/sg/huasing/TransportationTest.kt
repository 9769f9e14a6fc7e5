/*
 * Robolectric tests of the transportation listing against the shop server. setUp grows the seed's
 * transportations to 30, so the listing must fetch two pages of 25. One test then walks through a
 * pull to refresh, the detail screen, its photo viewer, the request-for-quote form and the call
 * button. A second test empties the seed and checks the no-item text. The top-level helpers read
 * the server's request log by path and the results count, which sits as the first child of the
 * grid's parent.
 */
package peltetia.sg.huasing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import peltetia.sg.huasing.feature.detail.TransportationDetailFragment
import peltetia.sg.huasing.feature.request4quote.RequestQuoteTransportationFragment
import peltetia.sg.huasing.feature.transportation.TransportationListingActivity
import shop.ShopServer

/** The queries of the requests that reached the stand-in at [path]. */
fun shopQueries(path: String) = Shop.server.requests.filter { it.get("path").asString == path }
    .map { it.get("query").takeUnless { q -> q.isJsonNull }?.asString }

/** Pulls [layout] to refresh, as a user's pull ends: the spinner shows and the listener runs. */
fun pullToRefresh(layout: SwipeRefreshLayout) {
    // The spinner is set first, as a real pull shows it. The listener is read from the private
    // mListener field by reflection and called directly, so no touch gesture is needed.
    layout.isRefreshing = true
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** The results count above a grid. */
fun resultsText(grid: RecyclerView) = ((grid.parent as ViewGroup).getChildAt(0) as TextView).text.toString()

/**
 * A getter, so each read reaches through reflection into the server's private seed object; edits
 * made to it change what the server answers afterwards, which setUp and the empty-list test rely
 * on.
 */
private val seed get() = ShopServer::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(Shop.server) as JsonObject
/**
 * Lazy, so it is taken once, on the first setUp, before the array is replaced; later setUps still
 * copy from the seed's own transportations and not from the 30 made from them.
 */
private val twelve by lazy { seed.getAsJsonArray("transportations").map { it.asJsonObject } }

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransportationTest {
    @Before
    fun setUp() {
        Shop.server
        storeUserAndAllowCalls()
        // 30 transportations (the seed's 12 repeated), so that the listing's pages of 25 run onto a second page
        seed.add("transportations", JsonArray().apply {
            // Item i copies twelve[i % 12] and gets id i + 1. Ids therefore run 1 to 30, and ids
            // 1, 13 and 25 copy one seed entry. deepCopy keeps each new id off the shared seed
            // objects.
            for (i in 0 until 30) add(twelve[i % 12].deepCopy().apply { addProperty("id", i + 1) })
        })
    }

    @Test
    fun listingPagesPastTheFirstPageRefreshesAndOpensTheDetail() {
        val main = startApp { it is MainActivity } as MainActivity
        // The home row must fill before its view-service button is used.
        runUntil { main.findViewById<RecyclerView>(R.id.rcvTransportationService).childCount > 0 }
        main.findViewById<View>(R.id.btnViewService).performClick()
        val listing = startRequested() as TransportationListingActivity
        val grid = listing.findViewById<RecyclerView>(R.id.rcvTransportation)
        // 31 is reached only after both pages load, 25 and then 5, plus the footer.
        assertTrue(runUntil { grid.adapter!!.itemCount == 31 }) // 30 and the call-us footer
        // takeLast(2) leaves out any earlier calls to the same path.
        assertEquals(listOf("per_page=25&page=1", "per_page=25&page=2"), shopQueries("/api/v1/transportations").takeLast(2))
        assertEquals("30 results", resultsText(grid))

        val refresh = listing.findViewById<SwipeRefreshLayout>(R.id.srlTransportation)
        // asked marks how many calls came before the pull, so drop(asked) sees only the refresh's
        // own calls, which must again be page 1 and then page 2.
        val asked = shopQueries("/api/v1/transportations").size
        pullToRefresh(refresh)
        assertTrue(runUntil { shopQueries("/api/v1/transportations").drop(asked) == listOf("per_page=25&page=1", "per_page=25&page=2") })
        assertTrue(runUntil { !refresh.isRefreshing && grid.adapter!!.itemCount == 31 })

        // the refresh may leave the grid scrolled down: scroll back to the second item, as a user would
        assertTrue(runUntil { grid.scrollToPosition(1); grid.findViewHolderForAdapterPosition(1) != null })
        // Position 1 holds the entry with id 2, whose id and name the form's arguments are checked
        // against below.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Four spec rows mean the detail has loaded.
        assertTrue(runUntil { listing.findViewById<RecyclerView?>(R.id.rvProductDetail)?.childCount == 4 })
        assertEquals(listOf("Brand=Isuzu", "Type=Prime Mover", "Weight=17 tons", "Status=Not available"),
            specRows(listing.findViewById(R.id.rvProductDetail)))
        val pager = listing.findViewById<ViewPager>(R.id.vpImageProduct)
        // The first image counts as loaded once its centre has the expected colour. Tapping it
        // then opens the photo viewer at picture 1 of 2.
        assertTrue(runUntil { centreColour(pager.findViewById(R.id.ivProductImage)) == IMAGE_RED })
        pager.findViewById<View>(R.id.ivProductImage).performClick()
        assertTrue(runUntil { listing.findViewById<TextView?>(R.id.tvStatusPhotos)?.text?.toString() == "1/2" })
        listing.findViewById<View>(R.id.btnClose).performClick()
        // Closing the viewer must land back on the detail fragment.
        assertTrue(runUntil { navDestination(listing) is TransportationDetailFragment })

        tapWhenWired(listing, R.id.btnRequest4Quote)
        assertTrue(runUntil { navDestination(listing) is RequestQuoteTransportationFragment })
        // The form receives the tapped entry's id and type name in its arguments.
        val form = (navDestination(listing) as RequestQuoteTransportationFragment).requireArguments()
        assertEquals(2 to "Prime Mover", form.getInt("transportationId") to form.getString("transportationName"))
        // Back leaves the form before the call button is tapped; Robolectric records the call
        // intent instead of dialling.
        listing.onBackPressed()
        tapWhenWired(listing, R.id.btnCallUs)
        assertEquals(Intent.ACTION_CALL, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun emptyListingShowsTheNoItemText() {
        // An empty array makes the server return no transportations.
        seed.add("transportations", JsonArray())
        // Built directly, without going through the splash or main screen.
        val listing = Robolectric.buildActivity(TransportationListingActivity::class.java).setup().get()
        assertTrue(runUntil { listing.findViewById<View>(R.id.tvNoItem).visibility == View.VISIBLE })
        val grid = listing.findViewById<RecyclerView>(R.id.rcvTransportation)
        assertEquals(View.GONE, grid.visibility)
        // The results count above the grid is hidden along with the grid.
        assertEquals(View.GONE, (grid.parent as ViewGroup).getChildAt(0).visibility)
    }
}
