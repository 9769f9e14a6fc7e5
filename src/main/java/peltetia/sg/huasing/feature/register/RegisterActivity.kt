/*
 * Hosts the registration flow. RegisterViewModel is scoped to the activity so the search fragments
 * share it. RegistrationCompanyViewModel comes from an injected factory. When isSubmit emits, the
 * form fields go to submitRequest. When the company result arrives, the user is stored in
 * preferences and the app moves to MainActivity, clearing this task's activities. onDestroy
 * detaches the observers.
 */
package peltetia.sg.huasing.feature.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController

import com.google.android.material.textfield.TextInputEditText

import peltetia.sg.app.Injector
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.ext.removeToolbar
import peltetia.sg.app.ext.saveUserPrefObj
import peltetia.sg.app.model.auth.HuaSingUserAuthentication
import peltetia.sg.app.viewmodel.register.RegisterViewModel
import peltetia.sg.app.viewmodel.registrationCompany.RegistrationCompanyViewModel
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.ActivityRegisterBinding

class RegisterActivity : BaseActivity() {

    private lateinit var binding: ActivityRegisterBinding
    private lateinit var model: RegistrationCompanyViewModel
    private lateinit var registerViewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_register)
        // This is the activity-scoped instance. The register fragments obtain this same object
        // through requireActivity.
        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java)
        model = getViewModel()

        model.registrationCompanyLiveData?.observe(this, Observer {

            // A null result or id is saved with id -1.
            saveUserPrefObj(
                HuaSingUserAuthentication(
                    it?.id ?: -1, it?.company_name, it?.contact_name, it?.contact_number, it?.created_at
                )
            )

            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP, together with finishAffinity below, keeps back navigation from returning
            // to registration.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )

            startActivity(intent)
            finishAffinity()
        })

        registerViewModel.isSubmit.observe(this, Observer {

            // The phone number is the country code text joined directly to the number. For
            // example, "+1" and "5550100" give "+15550100".
            model.submitRequest(binding.root.findViewById<TextInputEditText>(R.id.edtContactName)?.text.toString(),
                binding.root.findViewById<TextView>(R.id.tvCountryCode)?.text.toString() + binding.root.findViewById<TextInputEditText>(R.id.edtContactNumber)?.text.toString(),
                binding.root.findViewById<TextView>(R.id.tvCompanyName)?.text.toString()
            )
        })

    }


    /**
     * The View parameter matches the signature of a layout onClick handler. This goes to
     * MainActivity without calling submitRequest, and it finishes only this activity.
     */
    fun submitThenGoMain(v : View){
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        startActivity(intent)
        finish()
    }

    private fun getViewModel(): RegistrationCompanyViewModel {
        val factory = Injector.providerRegistrationViewModelFactory(this)
        return ViewModelProviders.of(this, factory)[RegistrationCompanyViewModel::class.java]
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is handled by the NavController of the fmNavigator host.
        return findNavController(sg.huasing.catalog.R.id.fmNavigator).navigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also clears errorLiveData and networkState observers, which no code in this
        // activity adds.
        model.registrationCompanyLiveData?.removeObservers(this)
        model.errorLiveData?.removeObservers(this)
        model.networkState?.removeObservers(this)
        registerViewModel.isSubmit.removeObservers(this)
        removeToolbar(R.id.ctlMainContainer)
    }
}
