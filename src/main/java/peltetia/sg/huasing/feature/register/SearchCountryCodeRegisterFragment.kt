/*
 * A country code picker for registration. It takes the activity's shared RegisterViewModel in
 * setUpModel and writes the chosen code into its countryCode field.
 */
package peltetia.sg.huasing.feature.register

import androidx.lifecycle.ViewModelProviders

import peltetia.sg.app.viewmodel.register.RegisterViewModel
import peltetia.sg.huasing.feature.searchCountryCode.CountryCodeFragment

class SearchCountryCodeRegisterFragment : CountryCodeFragment() {

    private lateinit var registerViewModel: RegisterViewModel

    override fun setUpModel() {
        registerViewModel = ViewModelProviders.of(requireActivity()).get(RegisterViewModel::class.java)

    }

    override fun returnCountryCodeBack(code: String?) {
        // setUpModel must run first. Otherwise the lateinit field throws here.
        registerViewModel.countryCode.set(code)
    }
}
