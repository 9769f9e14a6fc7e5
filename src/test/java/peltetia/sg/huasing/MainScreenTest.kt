package peltetia.sg.huasing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import peltetia.sg.app.db.filter.ProductFilterDb
import peltetia.sg.app.ext.saveUserPrefObj
import peltetia.sg.app.model.auth.HuaSingUserAuthentication

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    @Before
    fun setUp() {
        Shop.server
        app.saveUserPrefObj(HuaSingUserAuthentication(7, "Acme", "Ann", "+6591234567", null))
    }

    @Test
    fun explore() {
        val main = startApp { it is MainActivity } as MainActivity
        runUntil(8000) { false }
        val rows = ProductFilterDb.getInstance(app).productFilterDao.getProductFilters()
        println("ROWS " + rows?.map { "${it.type}:${it.title}" })
        println("DEVICES " + Shop.server.devices)
        println("REQ " + Shop.server.requests.map { it.get("path").asString + "?" + it.get("query") })
        val sale = main.findViewById<RecyclerView>(R.id.rvProductForSale)
        println("SALE " + sale.adapter?.itemCount + " RENT " + main.findViewById<RecyclerView>(R.id.rvProductForRent).adapter?.itemCount
            + " TR " + main.findViewById<RecyclerView>(R.id.rcvTransportationService).adapter?.itemCount
            + " SV " + main.findViewById<RecyclerView>(R.id.rvRepairMaintenance).adapter?.itemCount)
        println("FRAGS " + main.supportFragmentManager.fragments + " " + main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
        screenshot(main, File("target-main/explore.png"))
    }
}
