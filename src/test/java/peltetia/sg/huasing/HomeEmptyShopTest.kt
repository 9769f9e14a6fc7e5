/*
 * Starts the app with a user stored and the shop seeded from an empty file, then checks that the
 * home screen falls back to its empty texts and hides the sale, rent and transportation groups.
 */
package peltetia.sg.huasing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import peltetia.sg.app.MainApplication
import peltetia.sg.app.ext.saveUserPrefObj
import peltetia.sg.app.model.auth.HuaSingUserAuthentication

/** Home against a shop that has no products, transportations or banners. */
@RunWith(RobolectricTestRunner::class)
class HomeEmptyShopTest {
    @Before
    fun setUp() {
        // The seed path is set before Shop.server is first touched on the next line, and
        // getResource's result is forced with !!, so a missing resource file fails setup at once.
        System.setProperty("shop.seed", javaClass.getResource("/shop-empty.json")!!.path)
        Shop.server
        app.saveUserPrefObj(HuaSingUserAuthentication(7, "Acme", "Ann", "+6591234567", null))
        MainApplication.instance.updateCurrentUser()
    }

    @Test
    fun emptyListsShowTheirEmptyText() {
        val main = startApp { it is MainActivity }
        val empties = listOf(R.id.tvNoItemSale, R.id.tvNoItemRent, R.id.tvNoItemService).map { main.findViewById<View>(it) }
        // Waits until all three empty texts are visible together, because the lists are filled
        // after the activity starts.
        assertTrue(runUntil { empties.all { it.visibility == View.VISIBLE } })
        for (group in listOf(R.id.groupSale, R.id.groupRent, R.id.groupTransportation))
            assertEquals(View.GONE, main.findViewById<View>(group).visibility)
        // The test expects ten repair and maintenance rows even with the empty seed.
        assertEquals(10, main.findViewById<RecyclerView>(R.id.rvRepairMaintenance).adapter?.itemCount)
    }
}
