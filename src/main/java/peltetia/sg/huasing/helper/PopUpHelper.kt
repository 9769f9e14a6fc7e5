/*
 * Builds an error popup request and hands it to AppEvent to show. The two callbacks queued in the
 * PopUp take the inflated view and the dialog, so they act only when something passes those in.
 * Each one null-checks the view and the widget it looks up, so a layout without btnClose or
 * tvDetailStatus skips that step.
 */
package peltetia.sg.huasing.helper

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import peltetia.sg.app.ext.addMessage
import peltetia.sg.app.model.popup.PopUp
import peltetia.sg.app.util.AppEvent
import peltetia.sg.huasing.R

class PopUpHelper {
	fun showErrorPopUp(message: String?) {
		val onPopUpHandle = ArrayList<(view: View, dialog: Dialog) -> Unit>()
		onPopUpHandle.addMessage(closePopUp(R.id.btnClose))
		onPopUpHandle.addMessage(updateContent(message))
		val popUp = PopUp(false, popupId = R.layout.dialog_error, messageQueue = onPopUpHandle)
		AppEvent.notifyShowPopUp(popUp)
	}

	/**
	 * Returns a callback that only registers the click listener on the close button; the dialog
	 * closes later, when the button is tapped.
	 */
	private fun closePopUp(onCloseId: Int): (view: View?, dialog: Dialog?) -> Unit {
		return { view: View?, _ ->
			view?.let {
				it.findViewById<MaterialButton>(onCloseId)?.
					setOnClickListener {
						AppEvent.notifyClosePopUp()
					}
			}
		}
	}

	private fun updateContent(message: String?): (view: View?, dialog: Dialog?) -> Unit {
		return { view: View?, _ ->
			view?.let {
				it.findViewById<TextView>(R.id.tvDetailStatus)?.
					apply {
						text = message
					}
			}
		}
	}
}
