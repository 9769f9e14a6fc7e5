/*
 * Robolectric tests of the Firebase messaging service and of sending the device token to the shop
 * server. A received message must post one notification whose immutable tap intent opens
 * MainActivity. Token sending is read from the server's devices log. A start sends the token once
 * and records it as sent, and a new token makes the next start send again. A token first sent with
 * no user is sent again, with the user id, once a user is stored.
 */
package peltetia.sg.huasing.notification

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import peltetia.sg.app.MainApplication
import peltetia.sg.app.ext.deleteUserPrefObj
import peltetia.sg.app.ext.getIsSendFirebaseToken
import peltetia.sg.app.ext.saveUserPrefObj
import peltetia.sg.app.model.auth.HuaSingUserAuthentication
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.Shop
import peltetia.sg.huasing.app
import peltetia.sg.huasing.runUntil
import peltetia.sg.huasing.startApp

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val ann = HuaSingUserAuthentication(7, "Acme", "Ann", "+6591234567", null)

    @Before
    fun setUp() {
        // The tests count entries in devices, so it starts empty.
        Shop.server.devices.clear()
        app.saveUserPrefObj(ann)
        MainApplication.instance.updateCurrentUser()
    }

    /**
     * A service made by Robolectric, so its callbacks can be called directly.
     */
    private fun service() = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()

    @Test
    fun messageShowsANotificationThatOpensTheMainScreen() {
        service().onMessageReceived(RemoteMessage("sender", notification = RemoteMessage.Notification("Offer", "New excavators")))

        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Offer", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New excavators", shown.extras.getString(Notification.EXTRA_TEXT))
        val opens = shadowOf(shown.contentIntent)
        // The tap intent must be immutable.
        assertTrue(opens.isImmutable)
        assertEquals(MainActivity::class.java.name, opens.savedIntent.component?.className)
    }

    @Test
    fun newTokenMakesTheNextStartSendTheTokenAgain() {
        startApp { it is MainActivity }
        assertTrue(runUntil { Shop.server.devices.size == 1 && app.getIsSendFirebaseToken() })
        // With the token already marked as sent, a second start sends nothing. The condition is
        // always false, so the wait only lets the fixed time pass.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        runUntil(2000) { false }
        assertEquals(1, Shop.server.devices.size)

        // A new token makes the next start post to devices again.
        service().onNewToken("rotated")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(runUntil { Shop.server.devices.size == 2 })
    }

    @Test
    fun tokenSentWithoutAUserIsSentAgainOnceSignedIn() {
        app.deleteUserPrefObj()
        MainApplication.instance.updateCurrentUser()
        // as after the landing screen's skip
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(runUntil { Shop.server.devices.size == 1 })
        // With no user, user_id is either missing or JSON null.
        assertTrue(Shop.server.devices.last().get("user_id")?.isJsonNull ?: true)

        app.saveUserPrefObj(ann)
        // A start with the user stored sends again, this time with user_id 7 as a string.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(runUntil { Shop.server.devices.size == 2 })
        assertEquals("7", Shop.server.devices.last().get("user_id").asString)
    }
}
