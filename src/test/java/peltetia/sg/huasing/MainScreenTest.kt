/*
 * Drives the main screen end to end under Robolectric against the Shop server: start-up filling
 * the filter table and sending the push token, the home lists and banner, every button that leaves
 * home, the advert popup's countdown, and the settings pages ending in log out. Before each test,
 * setup stores the same user in preferences and has the application load it, so the app starts
 * logged in. Asynchronous results are awaited with runUntil rather than checked once. The private
 * helpers at the end reach into the navigation host for the controller, the shown fragment and the
 * advert popup, and several tests rely on them in that order: wait for the popup, close it, then
 * navigate.
 */
package peltetia.sg.huasing

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.iid.FirebaseInstanceId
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
import peltetia.sg.app.MainApplication
import peltetia.sg.app.ext.getIsSendFirebaseToken
import peltetia.sg.app.ext.getUserPrefObj
import peltetia.sg.app.ext.saveUserPrefObj
import peltetia.sg.app.model.auth.HuaSingUserAuthentication
import peltetia.sg.app.util.PopupDialogFragment
import peltetia.sg.huasing.feature.landing.LandingActivity
import peltetia.sg.huasing.feature.maintenance.MaintenanceGalleryActivity
import peltetia.sg.huasing.feature.productlisting.ProductListingActivity
import peltetia.sg.huasing.feature.setting.DocumentFragment
import peltetia.sg.huasing.feature.splash.SplashedActivity
import peltetia.sg.huasing.feature.transportation.TransportationListingActivity

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun setUp() {
        Shop.server
        // The device token check below expects this exact ANDROID_ID value in the request the app
        // sends.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-42")
        app.saveUserPrefObj(HuaSingUserAuthentication(7, "Acme", "Ann", "+6591234567", null))
        MainApplication.instance.updateCurrentUser() // stored before the process started
    }

    @Test
    fun startUpFillsFilterTableAndSendsTokenOnce() {
        // The device count is read first so the assertions measure only the sends made by this
        // test's starts, whatever the list held before.
        val sent = Shop.server.devices.size
        startApp { it is MainActivity }
        // Thirteen rows is the sum of the three groups asserted next: five types, five brands and
        // three availability states; the flag check shows the app remembered the send.
        assertTrue(runUntil { filterRows().size == 13 && Shop.server.devices.size == sent + 1 && app.getIsSendFirebaseToken() })
        // titles(0) reads product types, titles(1) brands and titles(2) availability states, in
        // the order they were stored.
        assertEquals(listOf("Excavator", "Wheel Loader", "Bulldozer", "Forklift", "Crane"), titles(0))
        assertEquals(listOf("Komatsu", "Caterpillar", "Hitachi", "Kobelco", "Sumitomo"), titles(1))
        assertEquals(listOf("Available", "Not available", "Coming soon"), titles(2))
        val device = Shop.server.devices.last()
        assertEquals("7", device.get("user_id").asString)
        // The registration id must be the token the Firebase instance reports, while the device
        // token is the ANDROID_ID set in setup.
        assertEquals(FirebaseInstanceId.getInstance().token, device.get("registration_id").asString)
        assertEquals("device-42", device.get("device_token").asString)

        // A second start refills the table but the flag stops a second send.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The second start still ends with thirteen rows, and the device count below stays at sent
        // + 1 because the stored flag blocks a second send.
        assertTrue(runUntil { filterRows().size == 13 })
        assertEquals(sent + 1, Shop.server.devices.size)
    }

    @Test
    fun homeShowsListsAndBannersFromShop() {
        val main = startApp { it is MainActivity } as MainActivity
        val sale = main.findViewById<RecyclerView>(R.id.rvProductForSale)
        val rent = main.findViewById<RecyclerView>(R.id.rvProductForRent)
        val transport = main.findViewById<RecyclerView>(R.id.rcvTransportationService)
        // All three lists end with ten items, the same page size the product queries below ask
        // for.
        assertTrue(runUntil { listOf(sale, rent, transport).all { it.adapter?.itemCount == 10 } })
        // Only query strings of product GETs are kept; they are still URL encoded, so %5B%5D in
        // the checks below is an encoded [] pair.
        val products = Shop.server.requests.filter { it.get("path").asString == "/api/v1/products" }.map { it.get("query").asString }
        // purpose 0 is the sale list and purpose 1 the rent list, matching the product_purpose
        // extras checked in homeWaysOut.
        assertTrue(products.any { "purpose%5B%5D=0" in it && "per_page=10" in it })
        assertTrue(products.any { "purpose%5B%5D=1" in it && "per_page=10" in it })
        assertEquals(10, main.findViewById<RecyclerView>(R.id.rvRepairMaintenance).adapter?.itemCount)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvNoItemSale).visibility)
        // newest for sale first
        assertEquals("CT660", (sale.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvModel)).text.toString())

        val banner = main.findViewById<ViewPager>(R.id.vpBanner)
        val indicator = main.findViewById<TabLayout>(R.id.indicator)
        // The banner holds four pages and the indicator gets one tab per page.
        assertTrue(runUntil { banner.adapter?.count == 4 })
        assertEquals(4, indicator.tabCount)
        assertEquals(0, banner.currentItem)
        // Nothing is tapped here: the pager is expected to move from page 0 to page 1 by itself,
        // so this wait is given a longer limit than the others.
        assertTrue(runUntil(6000) { banner.currentItem == 1 })
        assertEquals(1, indicator.selectedTabPosition)

        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        val search = main.findViewById<TextView>(R.id.tvSearchProduct)
        // The search box text follows the selected tab, for rent on tab 1 and for sale on tab 0.
        tabs.getTabAt(1)!!.select()
        assertEquals("Search equipment for rent", search.text.toString())
        tabs.getTabAt(0)!!.select()
        assertEquals("Search equipment for sale", search.text.toString())
    }

    @Test
    fun homeWaysOut() {
        // The activity is built directly so the test keeps its controller and can drive it through
        // pause and resume later.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        val sale = main.findViewById<RecyclerView>(R.id.rvProductForSale)
        val transport = main.findViewById<RecyclerView>(R.id.rcvTransportationService)
        // Both lists must hold ten items before view holders at position 0 can be tapped further
        // down.
        runUntil { sale.adapter?.itemCount == 10 && transport.adapter?.itemCount == 10 }
        // The advert popup shows on start; it is closed before any tap is made.
        closeAdvert(main)
        // Selecting the rent tab here is what makes the filter opened later receive
        // product_purpose 1.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()

        // Clicks the view, waits until an activity start is queued, then takes it off the queue
        // with nextStartedActivity so the next call sees only its own start.
        fun started(id: Int): Intent {
            main.findViewById<View>(id).performClick()
            assertTrue(runUntil { shadowOf(app).peekNextStartedActivity() != null })
            return shadowOf(app).nextStartedActivity
        }
        started(R.id.btnViewEquipment4Sale).let {
            assertEquals(ProductListingActivity::class.java.name, it.component!!.className)
            assertEquals(0, it.getIntExtra("product_purpose", -1))
        }
        assertEquals(1, started(R.id.btnViewEquipment4Rent).getIntExtra("product_purpose", -1))
        assertEquals(TransportationListingActivity::class.java.name, started(R.id.btnViewService).component!!.className)
        // Position 1 in the services list is expected to carry service_position 1 and the name
        // Welding to the gallery.
        main.findViewById<RecyclerView>(R.id.rvRepairMaintenance).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(app).nextStartedActivity.let {
            assertEquals(MaintenanceGalleryActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("service_position", -1))
            assertEquals("Welding", it.getStringExtra("service_name"))
        }
        screen.pause().stop().restart().start().resume() // back from those screens

        // Call us asks for the permission first, then dials.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(R.id.btnCallUs).action)
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        started(R.id.btnCallUs).let {
            assertEquals(Intent.ACTION_CALL, it.action)
            assertEquals("tel:" + main.getString(R.string.company_phone), it.dataString)
        }

        val nav = nav(main)
        // Taps, waits until the destination or its parent graph matches, keeps that entry's
        // arguments, then pops back to home and waits for the home views to return so the next tap
        // can find them.
        fun opens(tap: () -> Unit, destination: Int): Bundle? {
            tap()
            // The parent id is checked too because the detail targets are reached as graphs whose
            // current destination is a child of them.
            assertTrue(runUntil(3000) { nav.currentDestination?.id == destination || nav.currentDestination?.parent?.id == destination })
            val arguments = nav.currentBackStackEntry?.arguments
            // inclusive is false, so fragment_home itself stays on the back stack.
            nav.popBackStack(R.id.fragment_home, false)
            assertTrue(runUntil { main.findViewById<View?>(R.id.tvSearchProduct) != null })
            return arguments
        }
        val filter = opens({ main.findViewById<View>(R.id.tvSearchProduct).performClick() }, R.id.fragment_product_filter)
        // The filter receives product_purpose 1 because the rent tab was selected before.
        assertEquals(1, filter!!.getInt("product_purpose"))
        opens({ main.findViewById<View>(R.id.btnSetting).performClick() }, R.id.fragment_settings)
        opens({ sale.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }, R.id.nav_product_detail)
        opens({ transport.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }, R.id.nav_transportation_detail)
    }

    @Test
    fun advertPopupCountsDownOnceAndPromotionReopensIt() {
        val main = startApp { it is MainActivity } as MainActivity
        assertTrue(runUntil { popup(main) != null })
        val close = popup(main)!!.requireView().findViewById<TextView>(R.id.btnClose)
        assertFalse(close.isEnabled)
        assertTrue(runUntil(2000) { close.text.toString() == "Close in 3 seconds" })
        assertTrue(runUntil(2000) { close.text.toString() == "Close in 1 second" })
        assertTrue(runUntil(2000) { close.isEnabled })
        assertEquals("Close", close.text.toString())
        close.performClick()
        assertTrue(runUntil(2000) { popup(main) == null })

        // Back on home, the advert does not come again by itself; "Promotion" reopens it.
        main.findViewById<View>(R.id.btnSetting).performClick()
        // btnLogOut only exists on the settings screen, so its presence shows navigation finished.
        assertTrue(runUntil { main.findViewById<View?>(R.id.btnLogOut) != null })
        nav(main).navigateUp()
        // This waits the full limit and expects the popup never to appear on return to home.
        assertFalse(runUntil(3000) { popup(main) != null })
        main.findViewById<View>(R.id.tvPromotion).performClick()
        assertTrue(runUntil(2000) { popup(main) != null })
    }

    @Test
    fun settingsShowPagesAndLogOutBackToLanding() {
        val main = startApp { it is MainActivity } as MainActivity
        runUntil { popup(main) != null }
        closeAdvert(main)
        main.findViewById<View>(R.id.btnSetting).performClick()
        assertTrue(runUntil(2000) { main.findViewById<View>(R.id.btnLogOut) != null })
        // The version text is searched for in every TextView under the navigation host, wherever
        // the settings layout puts it.
        assertTrue(texts(main.findViewById(R.id.fmNavigator)).contains("1.0.4"))

        // Each settings button is paired with the asset page its document screen must load; after
        // each page, Back must return to settings before the next button is tapped.
        for ((button, page) in listOf(R.id.btnAboutUs to "about_us", R.id.btnTermsConditions to "term_and_condition",
                R.id.btnPrivacyPolicy to "privacy_policy")) {
            main.findViewById<View>(button).performClick()
            // The wait is not asserted; the assertion on the loaded URL below fails if the
            // document screen did not open.
            runUntil(2000) { current(main) is DocumentFragment }
            val web = current(main)!!.requireView().findViewById<WebView>(R.id.webView)
            assertEquals("file:///android_asset/$page.html", shadowOf(web).lastLoadedUrl)
            main.findViewById<View>(R.id.btnBack).performClick()
            assertTrue(runUntil(2000) { main.findViewById<View>(R.id.btnLogOut) != null })
        }

        // Log out clears the stored user and finishes main before it returns, so those two checks
        // need no wait.
        main.findViewById<View>(R.id.btnLogOut).performClick()
        assertNull(app.getUserPrefObj())
        assertTrue(main.isFinishing)
        var shown = startRequested()!!
        assertTrue(shown is SplashedActivity)
        // Each pass keeps the newest started activity if one was queued, so the splash screen is
        // followed until it hands over to landing.
        assertTrue(runUntil { startRequested()?.let { shown = it }; shown is LandingActivity })
    }

    /**
     * Finds the NavController of the NavHostFragment in fmNavigator; the !! throws if that
     * container holds no fragment.
     */
    private fun nav(main: MainActivity): NavController =
        NavHostFragment.findNavController(main.supportFragmentManager.findFragmentById(R.id.fmNavigator)!!)

    /**
     * The fragment currently shown by the navigation host is its child manager's primary
     * navigation fragment.
     */
    private fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.fmNavigator)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Only a PopupDialogFragment whose view exists counts as shown, so a dismissed one still held
     * by the manager reads as closed.
     */
    private fun popup(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<PopupDialogFragment>().firstOrNull()?.takeIf { it.view != null }

    /**
     * Waits for the countdown to enable Close, taps it, then waits briefly for it to go; none of
     * the waits is asserted, so the helper carries on if no popup appeared.
     */
    private fun closeAdvert(main: MainActivity) {
        runUntil { popup(main)?.view?.findViewById<View>(R.id.btnClose)?.isEnabled == true }
        popup(main)?.view?.findViewById<View>(R.id.btnClose)?.performClick()
        runUntil(1000) { popup(main) == null }
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView in layout order; any
     * other view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * type 0 is product types, 1 brands and 2 availability, as the start-up test shows.
     */
    private fun titles(type: Int) = filterRows().filter { it.type == type }.map { it.title }
}
