/*
 * Robolectric tests of where the splash screen sends the user on start. With no stored user it
 * goes to the landing screen with its two buttons. With a stored user it goes to the main screen
 * with the home fragment shown. startApp runs until an activity other than SplashedActivity is in
 * front and returns that activity for the checks.
 */
package peltetia.sg.huasing

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import peltetia.sg.app.MainApplication
import peltetia.sg.app.ext.saveUserPrefObj
import peltetia.sg.app.model.auth.HuaSingUserAuthentication
import peltetia.sg.huasing.feature.home.HomeFragment
import peltetia.sg.huasing.feature.landing.LandingActivity
import peltetia.sg.huasing.feature.splash.SplashedActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun shop() {
        // Only the access is wanted here, before anything starts; the returned value is dropped.
        Shop.server
    }

    @Test
    fun splashLeadsANewUserToTheLandingScreen() {
        val shown = startApp { it !is SplashedActivity }

        assertTrue(shown is LandingActivity)
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.btnContinueWithCompanyName).visibility)
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.btnSkip).visibility)
    }

    @Test
    fun splashLeadsAStoredUserToTheMainScreen() {
        app.saveUserPrefObj(HuaSingUserAuthentication(1, "Acme Works", "Ann Tan", "+6591234567", null))
        // Called after saving so that the stored user is the current one before the splash decides
        // where to go.
        MainApplication.instance.updateCurrentUser()

        val shown = startApp { it !is SplashedActivity }

        assertTrue(shown is MainActivity)
        // The home screen is the primary navigation fragment of the nav host in fmNavigator, not a
        // direct child of the activity's fragment manager.
        val host = (shown as MainActivity).supportFragmentManager.findFragmentById(R.id.fmNavigator) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }
}
