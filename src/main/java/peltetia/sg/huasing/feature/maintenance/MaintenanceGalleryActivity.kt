/*
 * Hosts the maintenance gallery. onCreate gets a MaintenanceViewModel through the Injector
 * factory, scoped to this activity so it survives configuration changes. It then sets the
 * data-bound layout, whose navigation host handles Up presses.
 */
package peltetia.sg.huasing.feature.maintenance

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import peltetia.sg.app.Injector
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.viewmodel.maintenance.MaintenanceViewModel
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.ActivityMaintenanceGalleryBinding

class MaintenanceGalleryActivity : BaseActivity() {
    private lateinit var binding: ActivityMaintenanceGalleryBinding
    lateinit var model: MaintenanceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // model is lateinit, so it must be assigned before anything reads it; here that happens
        // before the layout is set.
        model = getViewModel()
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_maintenance_gallery)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Passes Up to the NavController found by fmNavigator from the catalog R class. Its result
        // tells whether navigation happened.
        return findNavController(sg.huasing.catalog.R.id.fmNavigator).navigateUp()
    }

    private fun getViewModel(): MaintenanceViewModel {
        val factory = Injector.providerMaintenanceViewModelFactory(this)
        return ViewModelProviders.of(this, factory).get(MaintenanceViewModel::class.java)
    }
}
