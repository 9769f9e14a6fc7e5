/*
 * Holds the registration form's fields as observable values for data binding and decides whether
 * the form is complete. The phone number is checked with libphonenumber against the region of the
 * chosen calling code.
 */
package peltetia.sg.app.viewmodel.register

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

class RegisterViewModel : ViewModel() {
    var companyName = ObservableField<String>("")
    var contactName = ObservableField<String>("")
    var countryCode = ObservableField<String>("")
    var phoneNumber = ObservableField<String>("")
    var isCheckTaC = ObservableField<Boolean>(false)

    var isSubmit: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The values come in as arguments instead of being read from the fields. Because &&
     * short-circuits, the phone parse only runs once both names and the phone number are
     * non-empty.
     */
    fun isFilled(companyName: String?, contactName: String?, countryCode: String?, phoneNumber: String?, isCheckTaC: Boolean?): Boolean {
        return !companyName.isNullOrEmpty()
                && !contactName.isNullOrEmpty()
                && !phoneNumber.isNullOrEmpty()
                && isValidPhoneNumber(countryCode, phoneNumber)
                && isCheckTaC == true
    }

    private fun isValidPhoneNumber(countryCode: String?, phoneNumber: String?): Boolean {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        // Falls back to country code 65 when none or no number is given
        val priCountryCode: Int = countryCode?.removePrefix("+")?.toIntOrNull() ?: 65
        // For "+44", removePrefix gives "44" and toIntOrNull gives 44. That code's region then
        // becomes the default for parsing a number written without its own + prefix.
        val priRegion: String = phoneUtil.getRegionCodeForCountryCode(priCountryCode)
        var numberProto: Phonenumber.PhoneNumber? = null

        // parse throws on input it cannot read. The empty catch leaves numberProto null, so the
        // method returns false.
        try {
            numberProto = PhoneNumberUtil.getInstance().parse(phoneNumber, priRegion)
        } catch (e: Exception) {
        }

        if (numberProto != null) {
            return PhoneNumberUtil.getInstance().isValidNumber(numberProto)
        }
        return false
    }
}
