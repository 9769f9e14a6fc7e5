/*
 * A company search screen for registration. It takes the activity's shared RegisterViewModel in
 * setUpModel and writes the chosen company name into its companyName field.
 */
package peltetia.sg.huasing.feature.register

import androidx.lifecycle.ViewModelProviders

import peltetia.sg.app.viewmodel.register.RegisterViewModel
import peltetia.sg.huasing.feature.searchCompany.SearchCompanyFragment

class SearchCompanyRegisterFragment : SearchCompanyFragment() {
    private lateinit var registerViewModel: RegisterViewModel

    override fun setUpModel() {
        registerViewModel = ViewModelProviders.of(requireActivity()).get(RegisterViewModel::class.java)

    }

    override fun returnCompanyNameBack(companyName: String?) {
        // setUpModel must run first. Otherwise the lateinit field throws here.
        registerViewModel.companyName.set(companyName)
    }
}
