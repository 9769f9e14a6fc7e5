/*
 * Reuses the country code picker for quote requests, writing the chosen code into a
 * RequestProductViewModel shared across the host activity.
 */
package peltetia.sg.huasing.feature.request4quote

import androidx.lifecycle.ViewModelProviders
import peltetia.sg.app.Injector
import peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel
import peltetia.sg.huasing.feature.searchCountryCode.CountryCodeFragment

class SearchCountryCodeRequestFragment : CountryCodeFragment() {

    private lateinit var model: RequestProductViewModel

    override fun setUpModel() {
        // Scoped to the activity rather than this fragment, so the code stays after this screen
        // closes; the fragment must be attached here.
        model =
            ViewModelProviders.of(
                activity!!,
                Injector.providerRequestForQuoteViewModelFactory(requireContext())
            )[RequestProductViewModel::class.java]
    }

    /**
     * Relies on setUpModel having run first, because model is lateinit.
     */
    override fun returnCountryCodeBack(code: String?) {
        model.countryCode.set(code)
    }
}
