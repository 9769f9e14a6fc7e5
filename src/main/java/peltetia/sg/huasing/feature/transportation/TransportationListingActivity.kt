/*
 * An activity that first obtains a TransportationViewModel from ViewModelProviders using the
 * Injector's factory for this activity. It then sets its data-bound listing layout. Up navigation
 * goes to the navigation controller of the fmNavigator view, and its navigateUp result is returned
 * as this activity's result.
 */
package peltetia.sg.huasing.feature.transportation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import peltetia.sg.app.Injector
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.viewmodel.transportation.TransportationViewModel
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.ActivityTransportationListingBinding

class TransportationListingActivity : BaseActivity() {
    lateinit var model: TransportationViewModel
    private lateinit var binding: ActivityTransportationListingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // model is lateinit, so reading it before this line has run throws.
        model = getViewModel()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transportation_listing)
    }

    /**
     * The view id comes from sg.huasing.catalog.R rather than this module's R.
     */
    override fun onSupportNavigateUp() = findNavController(sg.huasing.catalog.R.id.fmNavigator).navigateUp()

    private fun getViewModel(): TransportationViewModel {
        return ViewModelProviders.of(this, Injector.providerTransportationViewModelFactory(this)).get(TransportationViewModel::class.java)
    }
}
