/*
 * Callback contract for showing and closing popups and spinners; a popup is cancelable unless told
 * otherwise.
 */
package peltetia.sg.app.util

import peltetia.sg.app.model.popup.PopUp
import peltetia.sg.app.model.popup.PopUpSpinner

interface PopupEventListener {
    fun onShowPopup(popup: PopUp?, isCancelable: Boolean = true)

    fun onClosePopup()

    fun onShowSpinner(spinner: PopUpSpinner?)

    fun onCloseSpinner()
}
