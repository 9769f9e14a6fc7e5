/*
 * Robolectric tests of the request-for-quote forms for products, transportations and services, run
 * from the main screen against the shop server. Helpers open a product's form from the home
 * for-sale row, pick a company or phone code through a search screen, submit once the button is
 * enabled and read back the one quote the server recorded. Each test starts with the server's
 * quotes cleared and a stored user with a Hong Kong number, so the forms begin filled with that
 * user's details. Activities the tests open are collected so that tearDown can unregister them
 * from AppEvent.
 */
package peltetia.sg.huasing.feature.request4quote

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import peltetia.sg.app.MainApplication
import peltetia.sg.app.ext.saveUserPrefObj
import peltetia.sg.app.model.auth.HuaSingUserAuthentication
import peltetia.sg.app.model.product.Product
import peltetia.sg.app.model.product.ProductPurpose
import peltetia.sg.app.util.AppEvent
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.R
import peltetia.sg.huasing.Shop
import peltetia.sg.huasing.app
import peltetia.sg.huasing.feature.detail.ProductDetailFragment
import peltetia.sg.huasing.feature.detail.TransportationDetailFragment
import peltetia.sg.huasing.runUntil
import peltetia.sg.huasing.startApp
import peltetia.sg.huasing.startRequested

@RunWith(RobolectricTestRunner::class)
class RequestQuoteTest {
    /**
     * Filled by main() and by the gallery step, then walked by tearDown.
     */
    private val opened = mutableListOf<Activity>()

    @Before
    fun setUp() {
        // quote() uses single(), so quotes left from an earlier test would make it fail.
        Shop.server.quotes.clear()
        // Registered from Hong Kong: the stored number is "+852" followed by the number
        app.saveUserPrefObj(HuaSingUserAuthentication(7, "Acme", "Ann", "+85291234567", null))
        // Makes the saved user the current one before any screen reads it.
        MainApplication.instance.updateCurrentUser()
    }

    @After
    fun tearDown() = opened.forEach { AppEvent.unregisterPopupEventListener(it as? peltetia.sg.app.base.BaseActivity) }

    /**
     * The form, detail and search screens are all destinations of the nav host in fmNavigator, so
     * the one on screen is its primary navigation fragment.
     */
    private fun shown(a: Activity): Fragment? =
        ((a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fmNavigator) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * The view of the newest DialogFragment, or null while no dialog is added.
     */
    private fun popup(a: Activity): View? =
        (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun main() = (startApp { it is MainActivity } as MainActivity).also { opened += it }

    /** Taps the home row of the first product for sale that [pick] accepts and then the detail's request-for-quote button. */
    private fun openProductForm(main: Activity, pick: (Product) -> Boolean): Product {
        val sale = main.findViewById<RecyclerView>(R.id.rvProductForSale)
        runUntil { sale.childCount > 0 }
        // Only items the paged adapter has already loaded are searched. pick must accept one of
        // them, since indexOfFirst gives -1 otherwise.
        val list = (sale.adapter as PagedListAdapter<*, *>).currentList!!.map { it as Product }
        val i = list.indexOfFirst(pick)
        sale.scrollToPosition(i)
        // The result is not asserted; a row that is still missing fails on the !! below.
        runUntil(1000) { sale.findViewHolderForAdapterPosition(i) != null }
        sale.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        // The detail counts as loaded when its spec list has a row; a missing view counts as 0.
        runUntil { (shown(main) as? ProductDetailFragment)?.view?.findViewById<RecyclerView>(R.id.rvProductDetail)?.childCount ?: 0 > 0 }
        main.findViewById<View>(R.id.btnRequest4Quote).performClick()
        assertTrue(runUntil { shown(main) is RequestQuoteProductFragment })
        return list[i]
    }

    /** Opens a search screen from the form, types [query] into it and taps the one row left. */
    private fun pick(a: Activity, field: Int, query: String, list: Int) {
        // The form instance is kept so the check at the end can tell that the same form came back,
        // not a new one.
        val form = shown(a)
        a.findViewById<View>(field).performClick()
        // Waits until a different fragment is shown and its list view exists.
        runUntil { shown(a) !== form && a.findViewById<View?>(list) != null }
        val rv = a.findViewById<RecyclerView>(list)
        // The whole list loads first; a query typed before it lands is overwritten by it
        runUntil(3000) { rv.childCount > 1 }
        a.findViewById<SearchView>(R.id.svSearch).setQuery(query, false)
        // The query must leave exactly one row, which is then tapped.
        assertTrue(runUntil { rv.childCount == 1 })
        rv.getChildAt(0).performClick()
        // Identity (===) shows the same form returned, so what was typed into it is kept.
        assertTrue(runUntil { shown(a) === form })
    }

    private fun submit(a: Activity) {
        // data binding applies changes on the next frame
        assertTrue(runUntil { a.findViewById<View>(R.id.btnSubmit).isEnabled })
        a.findViewById<View>(R.id.btnSubmit).performClick()
        // The wait ends when the server has recorded the posted quote.
        assertTrue(runUntil { Shop.server.quotes.isNotEmpty() })
    }

    /**
     * single() fails unless exactly one quote was posted. A missing key and a JSON null both give
     * null; other values give their string form.
     */
    private fun quote(vararg keys: String) = keys.map { Shop.server.quotes.single()[it]?.takeUnless { v -> v.isJsonNull }?.asString }

    /** The success popup is shown; "Back to home" asks for the main screen on top. */
    private fun backToHome(a: Activity) {
        assertTrue(runUntil { popup(a)?.findViewById<View>(R.id.btnBackToHome) != null })
        popup(a)!!.findViewById<View>(R.id.btnBackToHome).performClick()
        // Robolectric records started activities instead of starting them. The intent is read back
        // and checked for the main screen and the clear-top flag.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun productFormPostsWhatTheUserEntered() {
        val main = main()
        openProductForm(main) { it.id == "12" }
        // The name shows as model and serial, then the category in brackets.
        assertEquals("CT660 - SN11828 (Crane)", text(main, R.id.tvProductName))
        assertEquals("Purchase", text(main, R.id.tvPurpose))
        assertEquals(View.GONE, main.findViewById<View>(R.id.imbPurpose).visibility)
        // The stored +85291234567 is split into the code +852 and the rest, 91234567. The company
        // and contact name come from the stored user.
        assertEquals(listOf("Acme", "Ann", "+852", "91234567"),
            listOf(R.id.edtSearchCompanyName, R.id.edtContactName, R.id.edtPhoneZone, R.id.edtContactNumber).map { text(main, it) })
        assertTrue(main.findViewById<View>(R.id.btnSubmit).isEnabled)

        // Emptying the contact name disables submit; typing a name afterwards lets it enable
        // again.
        main.findViewById<TextView>(R.id.edtContactName).text = ""
        assertTrue(runUntil { !main.findViewById<View>(R.id.btnSubmit).isEnabled })
        main.findViewById<TextView>(R.id.edtContactName).text = "Bob Lim"
        // "brothers" leaves one company, Tan Brothers Engineering. "singa" leaves one phone code,
        // which joins 81234567 into +6581234567 in the post.
        pick(main, R.id.edtSearchCompanyName, "brothers", R.id.rvCompany)
        pick(main, R.id.edtPhoneZone, "singa", R.id.rvCountryCode)
        main.findViewById<TextView>(R.id.edtContactNumber).text = "81234567"
        main.findViewById<TextView>(R.id.edtMoreInfo).text = "Need it in May"
        submit(main)

        // The shown purpose Purchase is posted as for_sale, and the id as the string 12.
        assertEquals(listOf("product", "12", "for_sale", "Tan Brothers Engineering", "Bob Lim", "+6581234567", "Need it in May"),
            quote("type", "product_id", "purpose", "company_name", "contact_name", "contact_number", "content"))
        backToHome(main)
    }

    @Test
    fun purposeChosenInThePopupIsSent() {
        val main = main()
        openProductForm(main) { it.purpose == ProductPurpose.BOTH }
        // A product for both uses starts on Purchase. The first choice in the popup switches it to
        // Rental, which is posted as for_rent.
        assertEquals("Purchase", text(main, R.id.tvPurpose))
        main.findViewById<View>(R.id.viewPurpose).performClick()
        assertTrue(runUntil { popup(main)?.findViewById<View>(R.id.viewPurpose1) != null })
        popup(main)!!.findViewById<View>(R.id.viewPurpose1).performClick()
        assertEquals("Rental", text(main, R.id.tvPurpose))
        submit(main)
        assertEquals(listOf("for_rent"), quote("purpose"))
    }

    @Test
    fun rejectedRequestShowsTheShopsMessage() {
        val main = main()
        openProductForm(main) { it.id == "12" }
        // The product is gone from the shop by the time the user asks for a quote
        NavHostFragment.findNavController(shown(main)!!).popBackStack()
        // The form is opened again with id 999, which the server does not have, so the submit is
        // rejected.
        NavHostFragment.findNavController(shown(main)!!).navigate(R.id.action_productDetailFragment_to_requestQuoteProductFragment,
            bundleOf("productId" to 999, "productPurpose" to 0, "tabPurpose" to 0, "productName" to "PC999 - SN0 (Excavator)"))
        assertTrue(runUntil { shown(main) is RequestQuoteProductFragment })
        main.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(runUntil { popup(main)?.findViewById<View>(R.id.btnOK) != null })
        // The popup shows the server's own message text.
        assertEquals("Product with id 999 not found", popup(main)!!.findViewById<TextView>(R.id.tvDetailStatus).text.toString())
        // A rejected request leaves no quote recorded.
        assertTrue(Shop.server.quotes.isEmpty())

        // Once closed, the message does not come back when the form returns from a search screen
        popup(main)!!.findViewById<View>(R.id.btnOK).performClick()
        assertTrue(runUntil { popup(main) == null })
        pick(main, R.id.edtSearchCompanyName, "brothers", R.id.rvCompany)
        // runUntil gives false when its condition never holds, so the error popup must stay away
        // for the whole wait.
        assertFalse(runUntil(1000) { popup(main)?.findViewById<View>(R.id.btnOK) != null })
    }

    @Test
    fun storedNumberThatCannotBeReadLeavesTheDefaultCode() {
        // An empty stored number cannot be split into a code and a number.
        app.saveUserPrefObj(HuaSingUserAuthentication(7, "Acme", "Ann", "", null))
        MainApplication.instance.updateCurrentUser()
        val main = main()
        openProductForm(main) { it.id == "12" }
        // The code falls back to +65 and the number stays empty.
        assertEquals(listOf("+65", ""), listOf(R.id.edtPhoneZone, R.id.edtContactNumber).map { text(main, it) })
    }

    @Test
    fun transportationAndServiceFormsPostWhatTheUserEntered() {
        val main = main()
        val row = main.findViewById<RecyclerView>(R.id.rcvTransportationService)
        runUntil { row.childCount > 0 }
        // The first home transportation row opens its detail.
        row.getChildAt(0).performClick()
        runUntil { (shown(main) as? TransportationDetailFragment)?.view?.findViewById<RecyclerView>(R.id.rvProductDetail)?.childCount ?: 0 > 0 }
        main.findViewById<View>(R.id.btnRequest4Quote).performClick()
        assertTrue(runUntil { shown(main) is RequestQuoteTransportationFragment })
        // Lorry Crane, with id 1, is the first transportation.
        assertEquals("Lorry Crane", text(main, R.id.tvProductName))
        main.findViewById<TextView>(R.id.edtMoreInfo).text = "Two days in June"
        submit(main)
        // The stored number is sent whole, +85291234567, since it was never edited.
        assertEquals(listOf("transportation", "1", "Acme", "Ann", "+85291234567", "Two days in June"),
            quote("type", "transportation_id", "company_name", "contact_name", "contact_number", "content"))
        backToHome(main)
        // Cleared so that the service quote is again the only one.
        Shop.server.quotes.clear()

        // The repair gallery of the first service, then its footer's request for quote
        main.onBackPressed()
        main.onBackPressed()
        // The home screen's repair list must show again before its first row is tapped.
        assertTrue(runUntil { main.findViewById<RecyclerView?>(R.id.rvRepairMaintenance)?.childCount ?: 0 > 0 })
        main.findViewById<RecyclerView>(R.id.rvRepairMaintenance).getChildAt(0).performClick()
        // The row starts a new activity whose own nav host shows the service form. It is added to
        // opened for tearDown.
        val gallery = startRequested()!!.also { opened += it }
        assertTrue(runUntil { gallery.findViewById<View>(R.id.btnRequest4Quote) != null })
        gallery.findViewById<View>(R.id.btnRequest4Quote).performClick()
        assertTrue(runUntil { shown(gallery) is RequestQuoteServicesFragment })
        // The form starts on the first service's name.
        assertEquals("Engine Overhaul", text(gallery, R.id.tvServiceName))
        gallery.findViewById<View>(R.id.viewServiceName).performClick()
        assertTrue(runUntil { popup(gallery)?.findViewById<View>(R.id.viewServiceName9) != null })
        val names = popup(gallery)!!
        // The current service is marked
        assertEquals(ContextCompat.getColor(gallery, R.color.orange1), names.findViewById<TextView>(R.id.tvServiceName0).currentTextColor)
        // Entry 9 of the name popup is Other Repairs. Entry 0 brings back Engine Overhaul, the
        // name then posted as service_name.
        names.findViewById<View>(R.id.viewServiceName9).performClick()
        assertTrue(runUntil { text(gallery, R.id.tvServiceName) == "Other Repairs" })
        gallery.findViewById<View>(R.id.viewServiceName).performClick()
        assertTrue(runUntil { popup(gallery)?.findViewById<View>(R.id.viewServiceName0) != null })
        popup(gallery)!!.findViewById<View>(R.id.viewServiceName0).performClick()
        gallery.findViewById<TextView>(R.id.edtMoreInfo).text = "Smoke at start"
        submit(gallery)
        assertEquals(listOf("service", "Engine Overhaul", "Acme", "Ann", "+85291234567", "Smoke at start"),
            quote("type", "service_name", "company_name", "contact_name", "contact_number", "content"))
        backToHome(gallery)
    }
}
