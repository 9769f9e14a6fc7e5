/*
 * Checks the product listing, the filter screen and keyword search against the seeded shop,
 * reading both the screens and the product queries the shop recorded. Tests reach the listing
 * either from the home screen, through startRequested, or by building ProductListingActivity with
 * extras. Query checks decode the recorded strings and usually look at the newest GET to
 * /api/v1/products, so each assertion follows the action that caused it. Filter choices are kept
 * in the filter table that filterRows reads, which is why the home helper waits for its thirteen
 * rows first.
 */
package peltetia.sg.huasing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import peltetia.sg.app.MainApplication
import peltetia.sg.app.ext.saveUserPrefObj
import peltetia.sg.app.model.auth.HuaSingUserAuthentication
import peltetia.sg.app.util.PopupSpinnerFragment
import peltetia.sg.huasing.feature.productlisting.ProductAdapter
import peltetia.sg.huasing.feature.productlisting.ProductListingActivity

/** Listing, filter and keyword search against the shop stand-in's seed: 21 products for sale, 18 for rent. */
@RunWith(RobolectricTestRunner::class)
class ProductListingTest {
    @Before
    fun setUp() {
        Shop.server
        app.saveUserPrefObj(HuaSingUserAuthentication(7, "Acme", "Ann", "+6591234567", null))
        MainApplication.instance.updateCurrentUser()
    }

    /** Decoded queries of GET products from request number [from] on. */
    private fun productQueries(from: Int = 0) = Shop.server.requests.drop(from)
        .filter { it["path"].asString == "/api/v1/products" }.map { URLDecoder.decode(it["query"].asString, "UTF-8") }

    /**
     * Returns null when the view is absent, so checks can run on screens that lack it.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    /**
     * The list may hold null items, whose models come back as null.
     */
    private fun Activity.models() = (findViewById<RecyclerView>(R.id.rvProducts).adapter as ProductAdapter).currentList!!.map { it?.model }
    /**
     * The navigation host id comes from the catalog module's R class, not this package's.
     */
    private fun Activity.destination() = Navigation.findNavController(this, sg.huasing.catalog.R.id.fmNavigator).currentDestination?.id
    /**
     * Searches only the rows currently laid out, and first throws when no row has that title.
     */
    private fun Activity.row(title: String) = findViewById<RecyclerView>(R.id.rvSelectTypes).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvName).text == title }
    }

    /** The main screen once product types and brands reached the Room filter table. */
    private fun home(): MainActivity {
        val main = startApp { it is MainActivity } as MainActivity
        assertTrue(runUntil { filterRows().size == 13 })
        return main
    }

    /**
     * Int values go in as Int extras and every other value is cast to String, so other types throw
     * ClassCastException.
     */
    private fun listing(vararg extras: Pair<String, Any>): ProductListingActivity {
        val intent = Intent(app, ProductListingActivity::class.java)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        return Robolectric.buildActivity(ProductListingActivity::class.java, intent).setup().get()
    }

    @Test
    fun listingPagesSortsSwitchesPurposeRefreshesAndOpensDetail() {
        // The request count is taken first so productQueries can ignore requests made by earlier
        // tests.
        val start = Shop.server.requests.size
        home().tap(R.id.btnViewEquipment4Sale)
        val listing = startRequested() as ProductListingActivity
        assertTrue(runUntil { listing.text(R.id.tvResults) == "21 results" })
        val grid = listing.findViewById<RecyclerView>(R.id.rvProducts)
        // The listing grid has two columns.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("CT660", "D65EX"), listing.models().take(2))
        // The sale listing asks for purpose 0 together with purpose 2, and with 21 products and
        // ten per page, page 2 is fetched once the list starts paging.
        assertTrue(runUntil { productQueries(start).any { "page=2" in it && "purpose[]=0&purpose[]=2" in it } })

        // Opens the sort popup, waits until the newest PopupSpinnerFragment's dialog is showing,
        // then taps the given choice inside it.
        fun sortBy(item: Int) {
            listing.tap(R.id.viewSort)
            fun choice() = listing.supportFragmentManager.fragments.filterIsInstance<PopupSpinnerFragment>().lastOrNull()?.dialog?.takeIf { it.isShowing }?.findViewById<View>(item)
            assertTrue(runUntil { choice() != null })
            choice()!!.performClick()
        }
        // Choice 1 sorts by year, newest first, which leads with SCX800 and sends sort=desc with
        // sort_key=year_of_produce; choice 0 brings back the CT660 first order.
        sortBy(R.id.viewSort1)
        assertTrue(runUntil { listing.models().take(2) == listOf("SCX800", "DX75") })
        assertTrue(productQueries().last().contains("sort=desc&sort_key=year_of_produce"))
        assertEquals("Year: newest first", listing.text(R.id.tvSort))
        sortBy(R.id.viewSort0)
        assertTrue(runUntil { listing.models().take(2) == listOf("CT660", "D65EX") })

        // The rent tab changes the query to purpose 1 with purpose 2 and the count to 18.
        listing.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertTrue(runUntil { listing.text(R.id.tvResults) == "18 results" })
        assertTrue(productQueries().last().contains("purpose[]=1&purpose[]=2"))

        val asked = Shop.server.requests.size
        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // field and called directly, in place of a pull gesture.
        val refresh = listing.findViewById<SwipeRefreshLayout>(R.id.srlProduct)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A refresh must ask for page 1 again, and the spinner must stop once the answer arrives.
        assertTrue(runUntil { productQueries(asked).any { "page=1" in it } && !refresh.isRefreshing })

        // With CALL_PHONE already granted, tapping the footer starts ACTION_CALL at once instead
        // of asking for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // scrolls to the end until the call-us footer is laid out, as a user keeps scrolling
        assertTrue(runUntil { grid.scrollToPosition(grid.adapter!!.itemCount - 1); listing.findViewById<View?>(R.id.btnCallUs) != null })
        listing.tap(R.id.btnCallUs)
        assertEquals(Intent.ACTION_CALL, shadowOf(app).nextStartedActivity.action)

        // Scrolls back to the top until the first holder is bound so it can be tapped.
        assertTrue(runUntil { grid.scrollToPosition(0); grid.findViewHolderForAdapterPosition(0) != null })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A product tap stays in this activity and moves its navigation host to the detail screen.
        assertTrue(runUntil { listing.destination() == R.id.productDetailFragment })
    }

    @Test
    fun lastPageStopsPaging() {
        val start = Shop.server.requests.size
        val listing = listing("product_purpose" to 0)
        assertTrue(runUntil { listing.text(R.id.tvResults) == "21 results" })
        val grid = listing.findViewById<RecyclerView>(R.id.rvProducts)
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        // Takes the page= parameter from each query and keeps the distinct values in the order
        // they were first asked for.
        fun pages() = productQueries(start).map { it.split("&").first { p -> p.startsWith("page=") } }.distinct()
        assertTrue(runUntil { pages() == listOf("page=1", "page=2", "page=3") })
        // per_page 10: page 3 holds the last product, so no page 4 is asked for.
        assertFalse(runUntil(1000) { "page=4" in pages() })
    }

    @Test
    fun emptyListShowsTheTextOfItsPurposeAndKeyword() {
        // Rent listing opened with a keyword that no product matches.
        val listing = listing("product_purpose" to 1, "keyword" to "zzz")
        assertTrue(runUntil { listing.findViewById<View>(R.id.tvNoItem).visibility == View.VISIBLE })
        // The empty text names the listing's purpose, rent here.
        assertEquals("No equipment for rent", listing.text(R.id.tvNoItem))
        assertTrue(productQueries().last().contains("search_key=zzz"))
        // The search box shows the keyword the listing was opened with.
        assertEquals("zzz", listing.text(R.id.svSearch))
    }

    @Test
    fun filterNarrowsTheListing() {
        // Tab 1 makes the filter search rent listings, hence purpose 1 with purpose 2 in the query
        // below.
        val main = home()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        main.tap(R.id.tvSearchProduct)
        assertTrue(runUntil { main.findViewById<View>(R.id.btnBrand) != null })
        main.tap(R.id.btnBrand)
        // The brand list holds the five brands from the filter table.
        assertTrue(runUntil { main.findViewById<RecyclerView>(R.id.rvSelectTypes)?.childCount == 5 })
        main.row("Komatsu").performClick()
        main.tap(R.id.tvSearch)
        assertTrue(runUntil { shadowOf(app).peekNextStartedActivity() != null })
        val listing = startRequested() as ProductListingActivity
        assertTrue(runUntil { listing.text(R.id.tvResults) == "3 results" })
        // Komatsu is sent as brand id 1, after the purpose pair.
        assertTrue(productQueries().last().contains("purpose[]=1&purpose[]=2&brand_ids[]=1"))
        assertEquals(1, listing.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
        // The tick is stored in the filter table, so the listing's filter shows Komatsu again
        // below.
        assertEquals(listOf("Komatsu"), filterRows().filter { it.isChecked == true }.map { it.title })

        listing.tap(R.id.svSearch)
        assertTrue(runUntil { listing.text(R.id.tvBrands) == "Komatsu" })
        listing.findViewById<TextView>(R.id.edtFromHours).text = "1000"
        listing.findViewById<TextView>(R.id.edtToHours).text = "5000"
        // The hours field formats its number with a thousands separator while the query sends the
        // plain digits.
        assertEquals("1,000", listing.text(R.id.edtFromHours))
        listing.tap(R.id.tvSearch)
        // On failure the message is the newest decoded query, to show what was actually asked for.
        assertTrue(productQueries().last(), runUntil { listing.text(R.id.tvResults) == "1 result" })
        // Searching from the listing's own filter returns to the open listing instead of starting
        // a new activity.
        assertEquals(R.id.fragment_product_listing, listing.destination())
        assertTrue(productQueries().last().contains("from_use=1000&to_use=5000"))
        assertEquals(listOf("WA380"), listing.models())
        // After a filter search the search box reads Edit criteria instead of a keyword.
        assertEquals("Edit criteria", listing.text(R.id.svSearch))
    }

    @Test
    fun searchFromATickListReturnsToTheOpenListing() {
        home().tap(R.id.btnViewEquipment4Rent)
        val listing = startRequested() as ProductListingActivity
        assertTrue(runUntil { listing.text(R.id.tvResults) == "18 results" })
        listing.tap(R.id.svSearch)
        assertTrue(runUntil { listing.findViewById<View>(R.id.btnAvailability) != null })
        listing.tap(R.id.btnAvailability)
        // Three rows for the three availability states.
        assertTrue(runUntil { listing.findViewById<RecyclerView>(R.id.rvSelectTypes)?.childCount == 3 })
        listing.row("Coming soon").performClick()
        listing.tap(R.id.tvSearch)
        // Coming soon is sent as status 2, giving six rent results.
        assertTrue(productQueries().last(), runUntil { listing.text(R.id.tvResults) == "6 results" })
        assertTrue(productQueries().last().contains("purpose[]=1&purpose[]=2&status[]=2"))
        assertEquals(R.id.fragment_product_listing, listing.destination())
        // No activity was started, so the search reused the open listing.
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun filterRangesAreValidatedAndResetClearsThem() {
        val main = home()
        main.tap(R.id.tvSearchProduct)
        assertTrue(runUntil { main.findViewById<View>(R.id.edtFromHours) != null })
        fun fill(id: Int, text: String) { main.findViewById<TextView>(id).text = text }
        // From 5000 to 1000 hours is rejected with a toast.
        fill(R.id.edtFromHours, "5000"); fill(R.id.edtToHours, "1000")
        main.tap(R.id.tvSearch)
        assertEquals("Start hours must be less than or equal end hours", ShadowToast.getTextOfLatestToast())
        // Hours are now 5000 to 5000, which passes, so the toast that follows comes from the
        // reversed years.
        fill(R.id.edtToHours, "5000"); fill(R.id.edtFromYear, "2015"); fill(R.id.edtToYear, "2010")
        main.tap(R.id.tvSearch)
        assertEquals("Start year must be less than or equal end year", ShadowToast.getTextOfLatestToast())
        // Waits a full second so any late activity start would be queued before the check.
        runUntil(1000) { false }
        assertNull(shadowOf(app).peekNextStartedActivity())

        main.tap(R.id.btnBrand)
        assertTrue(runUntil { main.findViewById<RecyclerView>(R.id.rvSelectTypes)?.childCount == 5 })
        main.row("Hitachi").performClick()
        // Reset inside the brand list clears the tick, hiding the check mark as INVISIBLE.
        main.tap(R.id.btnReset)
        assertTrue(runUntil { main.row("Hitachi").findViewById<View>(R.id.imgCheck).visibility == View.INVISIBLE })
        main.tap(R.id.btnDone)
        assertTrue(runUntil { main.findViewById<View>(R.id.edtFromYear) != null })
        // Reset on the main filter empties all four range fields, and the brand row goes back to
        // its any-brand text.
        main.tap(R.id.btnReset)
        assertEquals(listOf("", "", "", ""), listOf(R.id.edtFromHours, R.id.edtToHours, R.id.edtFromYear, R.id.edtToYear).map { main.text(it) })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvAnyBrand).visibility)
    }

    @Test
    fun keywordSuggestsAndSearches() {
        val main = home()
        // A long click, not a tap, opens keyword search on the home screen.
        main.findViewById<View>(R.id.tvSearchProduct).performLongClick()
        assertTrue(runUntil { main.findViewById<SearchView>(R.id.svSearch) != null })
        main.findViewById<SearchView>(R.id.svSearch).setQuery("ex", false)
        val suggestions = main.findViewById<RecyclerView>(R.id.rvKeyword)
        // Typing ex gives two suggestions, Excavator first.
        assertTrue(runUntil { suggestions.childCount == 2 })
        // The recorded query is compared through the JSON element's toString, which keeps its
        // quotes.
        assertTrue(Shop.server.requests.any { it["path"].asString == "/api/v1/suggests" && it["query"].toString() == "\"q=ex\"" })
        assertEquals("Excavator", (suggestions.getChildAt(0) as TextView).text.toString())
        // Choosing a suggestion opens the listing with it as the keyword: eight results for
        // Excavator.
        suggestions.getChildAt(0).performClick()

        val listing = startRequested() as ProductListingActivity
        assertTrue(runUntil { listing.text(R.id.tvResults) == "8 results" })
        assertTrue(productQueries().last().contains("search_key=Excavator"))
        assertEquals("Excavator", listing.text(R.id.svSearch))

        // A long click swaps the listing's search box for a SearchView, and setQuery with submit
        // true runs the search in place.
        listing.findViewById<View>(R.id.svSearch).performLongClick()
        assertTrue(runUntil { listing.findViewById<View>(R.id.svSearch) is SearchView })
        listing.findViewById<SearchView>(R.id.svSearch).setQuery("Bulldozer", true)
        assertTrue(runUntil { listing.text(R.id.tvResults) == "5 results" })
        assertTrue(productQueries().last().contains("search_key=Bulldozer"))
        assertEquals("Bulldozer", listing.text(R.id.svSearch))
        // The keyword search kept the listing as the current destination.
        assertEquals(R.id.fragment_product_listing, listing.destination())
    }
}
