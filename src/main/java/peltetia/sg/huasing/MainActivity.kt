/*
 * Hosts the navigation screen and keeps the local product filter table in step with the server
 * lists. On creation it clears the saved filter selections. It then empties the table, waits for
 * that delete, and refills it from the product type and brand view models as their paged lists
 * arrive, plus the fixed availability list. It also uploads the Firebase messaging token, and the
 * shared FCM view model carries the reply back to an observer that records the upload.
 */
package peltetia.sg.huasing

import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedList
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import org.jetbrains.anko.doAsyncResult
import peltetia.sg.app.Injector
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.constant.AVAILABILITY
import peltetia.sg.app.constant.PRODUCT_AVAILABILITY
import peltetia.sg.app.constant.PRODUCT_BRAND
import peltetia.sg.app.constant.PRODUCT_TYPE
import peltetia.sg.app.db.filter.ProductFilterDao
import peltetia.sg.app.db.filter.ProductFilterDb
import peltetia.sg.app.ext.convertToFilterData
import peltetia.sg.app.ext.getIsSendFirebaseToken
import peltetia.sg.app.ext.getUserPrefObj
import peltetia.sg.app.ext.resetClick
import peltetia.sg.app.ext.setIsSendFirebaseToken
import peltetia.sg.app.model.fcm.FCMToken
import peltetia.sg.app.model.fcm.FCMTokenResponse
import peltetia.sg.app.model.product.Brand
import peltetia.sg.app.model.product.ProductType
import peltetia.sg.app.util.AppEvent
import peltetia.sg.app.viewmodel.fcm.FCMTokenViewModel
import peltetia.sg.app.viewmodel.productFilter.BrandViewModel
import peltetia.sg.app.viewmodel.productFilter.ProductTypeViewModel
import peltetia.sg.app.vo.FilterTable
import peltetia.sg.huasing.databinding.ActivityNavigatorBinding

class MainActivity : BaseActivity() {

    /**
     * Read by resetFilter, so onCreate assigns it before resetFilter is called.
     */
    private lateinit var filterDao: ProductFilterDao
    private var drawerLayout: DrawerLayout? = null
    private lateinit var binding : ActivityNavigatorBinding
    /**
     * Assigned in both initEvent and the token callback. ViewModelProviders hands back the same
     * instance for this activity, so the request and the reply observer share one view model.
     */
    private lateinit var fcmTokenViewModel: FCMTokenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigator)
        filterDao   = ProductFilterDb.getInstance(this).productFilterDao
        resetFilter()
        // Removed again in onDestroy, so the popup listener lasts only as long as this activity.
        AppEvent.addPopupEventListener(this)
        initEvent()
        // Runs after initEvent, so the observer of the token reply is already in place when the
        // request is made.
        sendFirebaseToken()
    }

    private fun sendFirebaseToken(){
        // The flag is set only once the shop has taken the token while a user is signed in, so a
        // failed lookup or upload, or a start without a user, leaves it unset and the next launch
        // tries again.
        if (getIsSendFirebaseToken()){
            return
        }
         if(isGooglePlayServicesAvailable()) {
             FirebaseInstanceId.getInstance()
                 .instanceId
                 .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                     override fun onComplete(task: Task<InstanceIdResult>) {
                         if (!task.isSuccessful) {
                             Log.w("fireBase_token", "getInstanceId failed", task.exception)
                             return
                         }
                         // The token can be null here and is sent as is.
                         val firebaseToken = task.result?.token

                         // The ANDROID_ID setting is sent as the device token, next to the
                         // registration id.
                         val deviceId = Settings.Secure.getString(
                             contentResolver,
                             Settings.Secure.ANDROID_ID
                         )
                         fcmTokenViewModel = getFCMTokenViewModel()
                         fcmTokenViewModel.requestFCMToken(
                             FCMToken(
                                 user_id = this@MainActivity.getUserPrefObj()?.let { it.id.toString() }
                                 , registration_id = firebaseToken
                                 , device_token = deviceId
                             )
                         )

                     }
                 })
        }
    }

    /**
     * Returns true only for SUCCESS and false for any other status. When the user can resolve the
     * error, it first shows Google's fix-up dialog, tagged with REQUEST_CODE.
     */
    private fun isGooglePlayServicesAvailable(): Boolean {

        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(
                    this,
                    status,
                    REQUEST_CODE
                ).show()
            }
            return false
        }
        return true

    }

    /**
     * Delegates Up navigation to the NavController of the fmNavigator host; the !! throws if that
     * fragment is not in the layout.
     */
    override fun onSupportNavigateUp()=
        NavHostFragment.findNavController(supportFragmentManager.findFragmentById(R.id.fmNavigator)!!).navigateUp()


    /**
     * The delete blocks until it is done. After that, the type and brand observers insert a fresh
     * batch each time their paged list changes, and availability is inserted once.
     */
    private fun initEvent(){
        deleteFilter()
        getTypeViewModel().productTypeLiveData?.observe(this, object : Observer<PagedList<ProductType>> {
            override fun onChanged(productTypes: PagedList<ProductType>) {
                // Rows are tagged PRODUCT_TYPE so that resetFilter can later pick them out by
                // type; brands get PRODUCT_BRAND the same way.
                insertFilter(productTypes.toList().convertToFilterData(PRODUCT_TYPE))
            }
        })
        getBrandViewModel().brandLiveData?.observe(this, object : Observer<PagedList<Brand>> {
            override fun onChanged(brands: PagedList<Brand>) {
                insertFilter(brands.toList().convertToFilterData(PRODUCT_BRAND))
            }
        })
        fcmTokenViewModel = getFCMTokenViewModel()
        fcmTokenViewModel.requestFCMTokenLiveData?.observe(this, object : Observer<FCMTokenResponse>{
            override fun onChanged(t: FCMTokenResponse?) {
                // The flag depends only on whether a user is stored when a reply arrives, not on
                // the reply's content, which may even be null.
                this@MainActivity.setIsSendFirebaseToken(this@MainActivity.getUserPrefObj() != null)
            }

        })
        insertFilter(AVAILABILITY.convertToFilterData(PRODUCT_AVAILABILITY))
    }

    /**
     * A new factory is built on each call, but ViewModelProviders returns the existing instance
     * for this activity when there is one, so repeated calls share state.
     */
    private fun getTypeViewModel(): ProductTypeViewModel {
        val factory = Injector.providerProductFilterViewModelFactory(this)
        return ViewModelProviders.of(this, factory).get(ProductTypeViewModel::class.java)
    }

    private fun getBrandViewModel(): BrandViewModel {
        val factory = Injector.providerProductFilterViewModelFactory(this)
        return ViewModelProviders.of(this, factory).get(BrandViewModel::class.java)
    }

    private fun getFCMTokenViewModel(): FCMTokenViewModel {
        val factory = Injector.provideFCMTokenViewModelFactory(this)
        return ViewModelProviders.of(this, factory).get(FCMTokenViewModel::class.java)
    }


    /**
     * Starts the insert on a background thread and returns without waiting, so several inserts may
     * finish in any order.
     */
    private fun insertFilter(filterType: List<FilterTable>){
        val  productFilterDao   = ProductFilterDb.getInstance(this).productFilterDao
        doAsyncResult {
            productFilterDao.insert(filterType)
        }
    }

    private fun deleteFilter(){
        val filterDao   = ProductFilterDb.getInstance(this).productFilterDao
        // Waits for the delete, so no insert submitted after it can run first and be wiped.
        doAsyncResult {
            filterDao.delete()
        }.get()
    }

    // Clears the selections of every filter type and the hour/year ranges kept on the first row
    fun resetFilter() {
        // Runs in the background and is not awaited, so onCreate moves on before the selections
        // are cleared.
        doAsyncResult {
            val productFilters = filterDao.getProductFilters()
            productFilters?.filter { it.type == PRODUCT_TYPE }?.resetClick()
            productFilters?.filter { it.type == PRODUCT_BRAND }?.resetClick()
            productFilters?.filter { it.type == PRODUCT_AVAILABILITY }?.resetClick()
            productFilters?.get(0)?.desHrs = null
            productFilters?.get(0)?.originHrs = null
            productFilters?.get(0)?.originYear = null
            productFilters?.get(0)?.desYear = null
            // All rows, changed or not, are written back in one update call.
            filterDao.update(productFilters)
        }
    }

    companion object {
        /**
         * Tags the Play services error dialog shown by isGooglePlayServicesAvailable.
         */
        private const val REQUEST_CODE = 2404
    }

    override fun onDestroy() {
        super.onDestroy()
        AppEvent.unregisterPopupEventListener(this)
    }

}
