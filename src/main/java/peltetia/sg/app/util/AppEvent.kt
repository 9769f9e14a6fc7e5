/*
 * Relays pop-up and spinner requests from any caller to every registered PopupEventListener.
 * Callers register a listener, then the notify methods fan each show or close request out to all
 * listeners in the set. No listener is told about a request made before it registered.
 */
package peltetia.sg.app.util

import java.util.concurrent.CopyOnWriteArraySet
import peltetia.sg.app.model.popup.PopUp
import peltetia.sg.app.model.popup.PopUpSpinner

object AppEvent {
    /**
     * Adding or removing assigns a new set rather than changing this one, so a notify loop already
     * running keeps iterating the set it started with. Because it is a set, registering the same
     * listener twice still delivers each event once.
     */
    private var popupEventListeners: Set<PopupEventListener> = CopyOnWriteArraySet()

    /**
     * A null listener is ignored.
     */
    fun addPopupEventListener(listener: PopupEventListener?) {
        if (listener != null) {
            popupEventListeners += listener
        }
    }

    fun unregisterPopupEventListener(listener: PopupEventListener?) {
        if (listener != null) {
            popupEventListeners -= listener
        }
    }

    /**
     * The popup is passed on even when null. Each listener decides what to do with it.
     */
    fun notifyShowPopUp(popup: PopUp?, isCancelable: Boolean = true) {
        popupEventListeners.forEach {
            it.onShowPopup(popup, isCancelable)
        }
    }

    fun notifyShowSpinner(spinner: PopUpSpinner?) {
        popupEventListeners.forEach {
            it.onShowSpinner(spinner)
        }
    }

    fun notifyClosePopUp() {
        popupEventListeners.forEach {
            it.onClosePopup()
        }
    }

    fun notifyCloseSpinner() {
        popupEventListeners.forEach {
            it.onCloseSpinner()
        }
    }
}
