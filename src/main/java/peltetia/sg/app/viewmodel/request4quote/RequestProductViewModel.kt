/*
 * Collects a quote request form and sends it through the repository. requestProduct sets the
 * private request value, and the switchMap picks one of three repository calls and exposes its
 * result as requestProductLiveData. isFilled checks the form fields, including phone validation
 * through libphonenumber. The same errorLiveData and networkState objects go into every repository
 * call, so one observer sees errors and state for all requests.
 */
package peltetia.sg.app.viewmodel.request4quote

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.request4quote.Request4QuoteReponse
import peltetia.sg.app.model.request4quote.RequestProduct
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.inMemory.byObject.request4quote.RequestProductByObjectRepository
import peltetia.sg.app.util.AbsentLiveData

class RequestProductViewModel(
    requestProductByObjectRepository: RequestProductByObjectRepository) : ViewModel() {
    /**
     * Source of the switchMap below; each assignment starts a new repository request.
     */
    private val request = MutableLiveData<RequestProduct>()

    val errorLiveData: MutableLiveData<NetworkErrorException>? = MutableLiveData()
    val networkState: MutableLiveData<NetworkState>? = MutableLiveData()

    /**
     * Form values are held as ObservableField so a data-binding layout can read and update them.
     */
    var service_name = ObservableField<String>("")
    var product_id = ObservableField<Int>(0)
    var purpose = ObservableField<Int>(0)
    var companyName = ObservableField<String>("")
    var contactName = ObservableField<String>("")
    var phoneNumber = ObservableField<String>("")
    var moreInfo = ObservableField<String>("")
    var countryCode = ObservableField<String>("")

    /**
     * Each new request replaces the repository LiveData observed before it, so only the latest
     * request's response reaches observers.
     */
    val requestProductLiveData: LiveData<Request4QuoteReponse> = Transformations.switchMap(request) { request ->
        if (request == null) {
            AbsentLiveData.create()
        } else {
            // A product id wins over a transportation id. A request is sent as a service quote
            // only when both are null.
            if (request.product_id != null){
                requestProductByObjectRepository.requestQuoteProduct(request, errorLiveData, networkState)
            }else{
                if(request.transportation_id != null){
                    requestProductByObjectRepository.requestQuoteTransportation(request, errorLiveData, networkState)
                }else{
                    requestProductByObjectRepository.requestQuoteService(request, errorLiveData, networkState)
                }

            }
        }
    }

    var productName = ""

    fun requestProduct(product: RequestProduct) {
        this.request.value = product
    }
    /**
     * The country code itself is not required here, because an empty or missing one falls back as
     * in isValidPhoneNumber.
     */
    fun isFilled(companyName: String?, contactName: String?, countryCode: String?, phoneNumber: String?): Boolean {
        return !companyName.isNullOrEmpty() &&
                !contactName.isNullOrEmpty() &&
                !phoneNumber.isNullOrEmpty() &&
                isValidPhoneNumber(countryCode, phoneNumber)
    }
    private fun isValidPhoneNumber(countryCode: String?, phoneNumber: String?): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        var parsedPhoneNUmber: Phonenumber.PhoneNumber? = null

        // For example "+44" becomes "44" and then 44, and the library maps that calling code to
        // its region for parsing. Inputs such as "" or "abc" give null from toIntOrNull.
        val countryCodeRemovedPrefix = countryCode?.removePrefix("+")
        // Falls back to 65 when no usable country code is given
        val countryCodeInt: Int = countryCodeRemovedPrefix?.toIntOrNull() ?: 65
        val regionCode = phoneUtil.getRegionCodeForCountryCode(countryCodeInt)

        try {
            parsedPhoneNUmber = PhoneNumberUtil.getInstance().parse(phoneNumber, regionCode)
        } catch (e: Exception) {
            // an unparseable number is treated as invalid
        }
        // A number that parses but fails isValidNumber for its region still returns false.
        return if (parsedPhoneNUmber != null) PhoneNumberUtil.getInstance().isValidNumber(parsedPhoneNUmber) else false
    }
    fun clear(){
        moreInfo.set("")
        onCleared()
    }
}
