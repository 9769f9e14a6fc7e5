/*
 * Walks new-user registration from the landing screen: picking a company and a country code
 * through search screens, reading the terms, filling the contact fields and submitting, then
 * checks the user created on the shop and the token sent on later requests. Landing starts a
 * register activity whose navigation host switches between the register form, the two search
 * screens and the terms page. Each search screen fills from the shop, narrows its list as the
 * toolbar's search box is typed into, and returns its pick to the form. Smaller tests cover a
 * company that has no match, a number that keeps submit off, a country search with no match, and
 * skipping sign-up.
 */
package peltetia.sg.huasing

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import peltetia.sg.app.MainApplication
import peltetia.sg.app.ext.getUserPrefObj
import peltetia.sg.huasing.feature.landing.LandingActivity
import peltetia.sg.huasing.feature.register.SearchCompanyRegisterFragment
import peltetia.sg.huasing.feature.register.SearchCountryCodeRegisterFragment
import peltetia.sg.huasing.feature.register.companyinfos.RegisterFragment
import peltetia.sg.huasing.feature.setting.DocumentFragment
import peltetia.sg.huasing.feature.splash.SplashedActivity

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @Before
    fun shop() {
        // Touches Shop.server before every test.
        Shop.server
    }

    /**
     * The fragment shown is the primary navigation fragment of the host in fmNavigator; the casts
     * throw if the activity or the container is of another type.
     */
    private fun shown(activity: Activity): Fragment? =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fmNavigator) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Taps continue-with-company on landing and waits until the register form shows in the new
     * activity; the wait is not asserted, so later checks catch a failure.
     */
    private fun openRegister(): Activity {
        val landing = startApp { it is LandingActivity }
        landing.findViewById<TextView>(R.id.btnContinueWithCompanyName).performClick()
        return startRequested()!!.also { runUntil { shown(it) is RegisterFragment } }
    }

    /** Once the first list shows, types into the toolbar's search box and waits until the list shows the one row that matches. */
    private fun search(activity: Activity, text: String, list: Int, row: Int): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(list)
        runUntil { rv.childCount > 1 }
        activity.findViewById<SearchView>(R.id.svSearch).setQuery(text, false)
        // The match ignores case, so brothers finds Tan Brothers Engineering.
        runUntil { rv.childCount == 1 && rowText(rv, row).contains(text, ignoreCase = true) }
        return rv
    }

    /**
     * Reads the given text view in the first laid-out row only.
     */
    private fun rowText(rv: RecyclerView, id: Int) = rv.getChildAt(0).findViewById<TextView>(id).text

    @Test
    fun newUserRegistersACompanyAndReachesTheMainScreen() {
        val register = openRegister()

        register.findViewById<TextView>(R.id.tvCompanyName).performClick()
        assertTrue(runUntil { shown(register) is SearchCompanyRegisterFragment })
        val companies = search(register, "brothers", R.id.rvCompany, R.id.tvCompanyName)
        // Typing sends the text to company_infos as the q parameter.
        assertTrue(Shop.server.requests.any { it["path"].asString == "/api/v1/company_infos" && it["query"].asString == "q=brothers" })
        val row = rowText(companies, R.id.tvCompanyName) as Spanned
        assertEquals("Tan Brothers Engineering", row.toString())
        // Exactly one colour span marks the matched part, which keeps the row's own case,
        // Brothers.
        val mark = row.getSpans(0, row.length, ForegroundColorSpan::class.java).single()
        assertEquals("Brothers", row.substring(row.getSpanStart(mark), row.getSpanEnd(mark)))
        companies.getChildAt(0).performClick()
        assertTrue(runUntil { shown(register) is RegisterFragment })

        register.findViewById<TextView>(R.id.tvCountryCode).performClick()
        assertTrue(runUntil { shown(register) is SearchCountryCodeRegisterFragment })
        // singa narrows the country list to one row, whose code is +65.
        val codes = search(register, "singa", R.id.rvCountryCode, R.id.tvCountryName)
        assertEquals("+65", rowText(codes, R.id.tvCountryCode).toString())
        codes.getChildAt(0).performClick()
        assertTrue(runUntil { shown(register) is RegisterFragment })

        val terms = register.findViewById<TextView>(R.id.tvTermsAndConditions).text as Spanned
        // The last clickable span in the terms text opens the document screen, and Back returns to
        // the form with the picks kept.
        terms.getSpans(0, terms.length, ClickableSpan::class.java).last().onClick(register.findViewById(R.id.tvTermsAndConditions))
        assertTrue(runUntil { shown(register) is DocumentFragment })
        register.onBackPressed()
        assertTrue(runUntil { shown(register) is RegisterFragment })

        assertEquals("Tan Brothers Engineering", register.findViewById<TextView>(R.id.tvCompanyName).text.toString())
        assertEquals("+65", register.findViewById<TextView>(R.id.tvCountryCode).text.toString())
        register.findViewById<EditText>(R.id.edtContactName).setText("Mei Tan")
        register.findViewById<EditText>(R.id.edtContactNumber).setText("91234567")
        // Submit is enabled only once company, code, name, number and the ticked box are all in
        // place.
        register.findViewById<CheckBox>(R.id.cbTaC).performClick()
        val submit = register.findViewById<TextView>(R.id.btnSubmit)
        assertTrue(runUntil { submit.isEnabled })
        submit.performClick()

        var main: Activity? = null
        // Keeps the started activity once one is queued.
        assertTrue(runUntil { startRequested()?.let { main = it }; main != null })
        assertTrue(main is MainActivity)
        val user = Shop.server.users.single()
        assertEquals("Tan Brothers Engineering", user["company_name"].asString)
        assertEquals("Mei Tan", user["contact_name"].asString)
        // The stored number is the picked code joined to the typed number: +65 and 91234567 give
        // +6591234567.
        assertEquals("+6591234567", user["contact_number"].asString)
        // The id the shop gave the new user is the one saved in preferences.
        assertEquals(user["id"].asInt, app.getUserPrefObj()?.id)
        // Collects the API requests sent after the users call.
        val later = { Shop.server.requests.dropWhile { it["path"].asString != "/api/v1/users" }.drop(1)
            .filter { it["path"].asString.startsWith("/api/") } }
        assertTrue(runUntil { later().isNotEmpty() })
        // Every later API request carries the company name as its x_http_token.
        assertTrue(later().all { it["x_http_token"].asString == "Tan Brothers Engineering" })

        // A fresh start that follows the app past splash now lands on the main screen, since a
        // user is stored.
        assertTrue(startApp { it !is SplashedActivity } is MainActivity)
    }

    @Test
    fun noCompanyMatchOffersTheTypedName() {
        val register = openRegister()
        register.findViewById<TextView>(R.id.tvCompanyName).performClick()
        assertTrue(runUntil { shown(register) is SearchCompanyRegisterFragment })
        // With no company matching, the single row offers the typed name itself, which search
        // requires to contain the text.
        val companies = search(register, "Zenith Quarry", R.id.rvCompany, R.id.tvCompanyName)
        companies.getChildAt(0).performClick()
        assertTrue(runUntil { shown(register) is RegisterFragment })
        assertEquals("Zenith Quarry", register.findViewById<TextView>(R.id.tvCompanyName).text.toString())
    }

    @Test
    fun invalidNumberKeepsSubmitDisabled() {
        val register = openRegister()
        // The company name is set directly on the text view, without the search screen.
        register.findViewById<TextView>(R.id.tvCompanyName).text = "Zenith Quarry"
        register.findViewById<EditText>(R.id.edtContactName).setText("Mei Tan")
        register.findViewById<CheckBox>(R.id.cbTaC).performClick()
        val number = register.findViewById<EditText>(R.id.edtContactNumber)
        val submit = register.findViewById<TextView>(R.id.btnSubmit)
        number.setText("1234")
        // Waits half a second for a four-digit number to be judged, then expects submit still off.
        runUntil(500) { false }
        assertFalse(submit.isEnabled)
        number.setText("91234567")
        assertTrue(runUntil { submit.isEnabled })
    }

    @Test
    fun countryCodeSearchWithNoMatchShowsTheEmptyText() {
        val register = openRegister()
        register.findViewById<TextView>(R.id.tvCountryCode).performClick()
        assertTrue(runUntil { shown(register) is SearchCountryCodeRegisterFragment })
        // The first search proves the list works before a query with no match is typed.
        search(register, "singa", R.id.rvCountryCode, R.id.tvCountryName)
        register.findViewById<SearchView>(R.id.svSearch).setQuery("zzz", false)
        assertTrue(runUntil { register.findViewById<View>(R.id.tvNoItem).visibility == View.VISIBLE })
        // With no match, the list is hidden with GONE and the empty text shows in its place.
        assertEquals(View.GONE, register.findViewById<View>(R.id.rvCountryCode).visibility)
    }

    @Test
    fun skipOpensTheMainScreenWithNoUser() {
        val landing = startApp { it is LandingActivity }
        landing.findViewById<TextView>(R.id.btnSkip).performClick()
        // Skip goes straight to the main screen and finishes landing, with no current user set.
        assertTrue(startRequested() is MainActivity)
        assertTrue(landing.isFinishing)
        assertNull(MainApplication.instance.currentUser)
    }
}
