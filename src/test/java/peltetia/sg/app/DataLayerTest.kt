/*
 * Checks the app's data path end to end under Robolectric against the local ShopServer. View
 * models built by Injector factories load through their repositories over HTTP. Each test observes
 * their LiveData and steps the main looper with runUntil until the expected values arrive. The
 * server records every request, so tests compare the recorded paths, queries and headers with what
 * should have been asked. @Before swaps in a fresh DefaultServiceLocator, so each test starts with
 * a new service graph.
 */
package peltetia.sg.app

import androidx.lifecycle.LiveData
import java.net.ServerSocket
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import peltetia.sg.app.constant.AVAILABILITY
import peltetia.sg.app.db.filter.ProductFilterDao
import peltetia.sg.app.db.filter.ProductFilterDb
import peltetia.sg.app.ext.checkFilterClick
import peltetia.sg.app.ext.convertToFilterData
import peltetia.sg.app.ext.getString
import peltetia.sg.app.ext.resetClick
import peltetia.sg.app.ext.saveUserPrefObj
import peltetia.sg.app.ext.setTemp
import peltetia.sg.app.ext.updateList
import peltetia.sg.app.model.auth.HuaSingUserAuthentication
import peltetia.sg.app.model.product.SearchProductRequest
import peltetia.sg.app.repository.PaginationState
import peltetia.sg.app.viewmodel.productFilter.BrandViewModel
import peltetia.sg.app.viewmodel.productFilter.ProductTypeViewModel
import peltetia.sg.app.viewmodel.productListing.ProductListingViewModel
import peltetia.sg.app.viewmodel.productdetail.ProductDetailViewModel
import peltetia.sg.huasing.Shop
import peltetia.sg.huasing.app
import peltetia.sg.huasing.runUntil

/** The data layer as the screens join it: Injector -> view models -> repositories -> HuasingApi -> shop stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @Before
    fun shop() {
        // Touching Shop.server starts the server once per JVM and sets huasing.baseUrl. The
        // locator's serviceApi reads that property when it is first built, as the
        // refused-connection test relies on.
        Shop.server
        IServiceLocator.swap(DefaultServiceLocator(app, false))
    }

    /** Observes forever, as a screen would, and gives the latest value. */
    private fun <T> LiveData<T>.latest(): () -> T? {
        // observeForever needs no lifecycle owner, and LiveData delivers only to active observers.
        // The observer is never removed, so it lasts as long as the LiveData.
        var value: T? = null
        observeForever { value = it }
        return { value }
    }

    /**
     * Keeps product-list requests recorded after index from and takes the page number from each
     * query string. For "per_page=8&page=2" the (^|&) anchor skips per_page and yields 2. The !!
     * throws if such a request has no page parameter.
     */
    private fun pagesAsked(from: Int) = Shop.server.requests.drop(from).filter { it["path"].asString == "/api/v1/products" }
        .map { Regex("(^|&)page=(\\d+)").find(it["query"].asString)!!.groupValues[2].toInt() }

    @Test
    fun productsPageFromNextPageUntilAShortPageWithTheTotal() {
        val before = Shop.server.requests.size
        val vm = Injector.providerProductListingViewModelFactory(app).create(ProductListingViewModel::class.java)
        val products = vm.products.latest()
        val totals = vm.totals.latest()
        val pagination = vm.paginationState.latest()
        vm.setSearchRequest(SearchProductRequest(purpose = listOf(0, 2), per_page = 8))

        assertTrue(runUntil { products()?.size == 8 && totals() == 21 })
        // The list asks for more as the user scrolls to its end: 8 + 8 + 5 of the 21 for sale.
        assertTrue(runUntil { products()!!.run { loadAround(size - 1); size == 21 } })
        // After the short third page of 5, pagination reports LASTPAGE. The next line checks that
        // pages 1, 2 and 3 were each requested once, in order.
        assertTrue(runUntil { pagination() == PaginationState.LASTPAGE })
        assertEquals(listOf(1, 2, 3), pagesAsked(before))
        assertEquals(setOf(0, 2), products()!!.map { it.purpose.param() }.toSet())
    }

    @Test
    fun productDetailGivesTheProductOrTheServersMessageWithTheUsersHeaders() {
        // The stored user's values become the request headers that are checked after the 999 call.
        app.saveUserPrefObj(HuaSingUserAuthentication(1, "Acme Works", "Ann Tan", "+6591234567", null))
        val vm = Injector.providerProductDetailViewModelFactory(app).create(ProductDetailViewModel::class.java)
        val product = vm.productDetailLiveData.latest()
        val error = vm.errorLiveData.latest()

        vm.submitRequest(1)
        assertTrue(runUntil { product() != null })
        assertEquals("PC200-8", product()!!.model)

        // An unknown id fills the error LiveData rather than the product one, with the server's
        // message and code.
        vm.submitRequest(999)
        assertTrue(runUntil { error() != null })
        assertEquals("Product with id 999 not found", error()!!.message)
        assertEquals(1002, error()!!.code)
        // The requests run one after another, so the last recorded request is the one for id 999.
        // Both token headers carry the same stored user value.
        val asked = Shop.server.requests.last()
        assertEquals("/api/v1/products/999", asked["path"].asString)
        assertEquals("Acme Works", asked["x_http_token"].asString)
        assertEquals("Acme Works", asked["x_refresh_token"].asString)
    }

    @Test
    fun refusedConnectionGivesNoConnectToServer() {
        val shopUrl = System.getProperty("huasing.baseUrl")
        // Binding to port 0 and then closing the socket gives a port that was free a moment ago
        // and now has no listener, so connections to it are refused.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("huasing.baseUrl", "http://127.0.0.1:$closed")
        // serviceApi is touched while the property still names the closed port, because the base
        // URL is read when serviceApi is built. The property is then restored for later tests.
        IServiceLocator.swap(DefaultServiceLocator(app, false).also { it.serviceApi })
        System.setProperty("huasing.baseUrl", shopUrl)

        val vm = Injector.providerProductDetailViewModelFactory(app).create(ProductDetailViewModel::class.java)
        vm.productDetailLiveData.latest()
        val error = vm.errorLiveData.latest()
        vm.submitRequest(1)
        assertTrue(runUntil { error() != null })
        assertEquals("No connect to server", error()!!.message)
    }

    @Test
    fun filterTableKeepsTheTicksAndRangesTheFilterScreensSet() {
        // As MainActivity fills the table: product types, brands from the shop, then availability.
        val factory = Injector.providerProductFilterViewModelFactory(app)
        val types = factory.create(ProductTypeViewModel::class.java).productTypeLiveData.latest()
        val brands = factory.create(BrandViewModel::class.java).brandLiveData.latest()
        assertTrue(runUntil { types() != null && brands() != null })
        // Room refuses DAO calls on the main thread. db therefore runs each block on one worker
        // thread and waits for its result.
        val dao = ProductFilterDb.getInstance(app).productFilterDao
        val io = Executors.newSingleThreadExecutor()
        fun <R> db(block: ProductFilterDao.() -> R): R = io.submit(Callable { dao.block() }).get()
        db {
            delete()
            // The second argument of convertToFilterData becomes the row type: 0 for product
            // types, 1 for brands and 2 for availability, as the type filters below rely on.
            insert(types()!!.toList().convertToFilterData(0))
            insert(brands()!!.toList().convertToFilterData(1))
            insert(AVAILABILITY.convertToFilterData(2))
        }

        // A filter screen ticks copies of the rows, copies the ticks back, keeps the hours on the first row, confirms.
        val stored = db { getProductFilters()!! }
        assertEquals(13, stored.size)
        val ticked = stored.map { it.copy(isChecked = it.title in setOf("Caterpillar", "Hitachi", "Coming soon"), isTemp = true) }
        stored.updateList(ticked)
        stored.first().originHrs = "100"
        db { update(stored.setTemp(false)) }

        val back = db { getProductFilters()!! }
        // A row counts as chosen only when it is ticked and no longer marked temporary.
        // setTemp(false) before the update is what clears that mark.
        val chosen = back.filter { it.isChecked == true && it.isTemp == false }
        assertEquals(listOf(1 to 2, 1 to 3, 2 to 2), chosen.map { it.type to it.itemId })
        assertEquals("Caterpillar, Hitachi", chosen.filter { it.type == 1 }.getString())
        // checkFilterClick(false) holds for product types, where nothing is ticked, and fails for
        // brands, where two rows are ticked.
        assertTrue(back.filter { it.type == 0 }.checkFilterClick(false))
        assertFalse(back.filter { it.type == 1 }.checkFilterClick(false))
        assertEquals("100", back.first().originHrs)

        // resetClick clears every tick, after which the whole table passes checkFilterClick(false)
        // again.
        db { update(back.resetClick()) }
        assertTrue(db { getProductFilters()!! }.checkFilterClick(false))
    }
}
