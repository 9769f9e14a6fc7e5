/*
 * Reuses the company search screen for quote requests, writing the chosen company name into a
 * RequestProductViewModel shared across the host activity.
 */
package peltetia.sg.huasing.feature.request4quote

import androidx.lifecycle.ViewModelProviders
import peltetia.sg.app.Injector
import peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel
import peltetia.sg.huasing.feature.searchCompany.SearchCompanyFragment

class SearchCompanyRequestFragment : SearchCompanyFragment() {

    private lateinit var model: RequestProductViewModel

    override fun setUpModel() {
        // Scoped to the activity rather than this fragment, so the name stays after this screen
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
    override fun returnCompanyNameBack(companyName: String?) {
        model.companyName.set(companyName)
    }
}
