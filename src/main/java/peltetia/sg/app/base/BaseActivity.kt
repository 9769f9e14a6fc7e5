/*
 * Base activity that shows and dismisses popup and spinner dialogs when AppEvent asks it to. It
 * registers as a PopupEventListener in onCreate and onResume and unregisters in onStop and
 * onDestroy, so events reach it only between resume and stop. A blur popup first saves a snapshot
 * of its blurAt view to PopupBitmapDb on a background thread, and only then shows the dialog on
 * the UI thread. Every shown dialog is tracked in a list so that closePopup or closeSpinner can
 * dismiss all of them, and showing a new one first closes the old ones.
 */
package peltetia.sg.app.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.uiThread
import peltetia.sg.app.constant.KEY_IMAGE_PATH
import peltetia.sg.app.db.popup.PopupBitmapDb
import peltetia.sg.app.ext.convertViewToString
import peltetia.sg.app.model.popup.PopUp
import peltetia.sg.app.model.popup.PopUpSpinner
import peltetia.sg.app.util.AppEvent
import peltetia.sg.app.util.PopupDialogFragment
import peltetia.sg.app.util.PopupEventListener
import peltetia.sg.app.util.PopupSpinnerFragment
import peltetia.sg.app.vo.PopupTable

abstract class BaseActivity : AppCompatActivity(), PopupEventListener {
    /**
     * Holds the dialogs shown by showPopup and preBlur. closePopup empties it before each new
     * show, so normally it holds one entry.
     */
    internal var listOfPopupDialogFragment: ArrayList<PopupDialogFragment?> = arrayListOf()
    private var listOfPopupSpinnerFragment: ArrayList<PopupSpinnerFragment?> = arrayListOf()
    private var popupDB: PopupBitmapDb? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is repeated in onResume because onStop unregisters the listener. Without it, an
        // activity coming back from the background would stop receiving popup events.
        AppEvent.addPopupEventListener(this)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        popupDB = PopupBitmapDb.getInstance(this)
    }

    override fun onResume() {
        super.onResume()
        AppEvent.addPopupEventListener(this)

        // If the database handle has been closed, it is fetched again. A null handle is left null.
        popupDB?.let {
            if (!it.isOpen) {
                popupDB = PopupBitmapDb.getInstance(this)
            }
        }
    }

    fun showPopup(popup: PopUp?, isCancelable: Boolean = true) {
        // The blur branch runs only when popup is non-null and isBlur is true. A null popup goes
        // to the else branch and is passed to newInstance as null.
        if (popup?.isBlur == true) {
            preBlur(popup.blurAt, popup, isCancelable)
        } else {
            closePopup()
            val popupDialogFragment = PopupDialogFragment.newInstance(popup)
            popupDialogFragment.isCancelable = isCancelable
            // A newly constructed PopupDialogFragment has a null tag until it is added, so the
            // dialog is shown with a null tag.
            popupDialogFragment.show(supportFragmentManager, PopupDialogFragment().tag)
            listOfPopupDialogFragment.add(popupDialogFragment)
        }
    }

    fun showSpinner(spinner: PopUpSpinner?) {
        closePopup()
        val popupSpinnerFragment = PopupSpinnerFragment.newInstance(spinner)
        popupSpinnerFragment.show(supportFragmentManager, PopupSpinnerFragment().tag)
        listOfPopupSpinnerFragment.add(popupSpinnerFragment)

    }

    fun closePopup() {
        listOfPopupDialogFragment.forEach { item -> item?.dismiss() }
        listOfPopupDialogFragment.clear()
    }

    fun closeSpinner() {
        // A copy: dismiss() runs onDismiss at once, which closes spinners again and clears the list.
        listOfPopupSpinnerFragment.toList().forEach { item -> item?.dismiss() }
        // Clearing after the copied loop drops every reference, including any spinner whose
        // dismiss did not remove it.
        listOfPopupSpinnerFragment.clear()
    }

    // Stores a snapshot of the view to blur, then shows the popup on the UI thread
    private fun preBlur(view: View?, popup: PopUp, isCancelable: Boolean) {
        // A null view yields null here, and null is stored as "" below.
        val newBitmap = view?.convertViewToString()
        val dao = PopupBitmapDb.getInstance(this).popupDao
        // The insert runs off the main thread. The dialog is created in uiThread only after it
        // finishes, so the snapshot is already stored when the PopupDialogFragment starts.
        doAsyncResult {
            dao.insert(PopupTable(0, KEY_IMAGE_PATH, newBitmap ?: ""))
            uiThread {
                closePopup()
                val popupDialogFragment = PopupDialogFragment.newInstance(popup)
                popupDialogFragment.isCancelable = isCancelable
                popupDialogFragment.show(supportFragmentManager, PopupDialogFragment().tag)
                listOfPopupDialogFragment.add(popupDialogFragment)
            }
        }
    }

    override fun onShowPopup(popup: PopUp?, isCancelable: Boolean) {
        showPopup(popup, isCancelable)
    }

    override fun onShowSpinner(spinner: PopUpSpinner?) {
        showSpinner(spinner)
    }

    override fun onClosePopup() {
        closePopup()
    }

    override fun onCloseSpinner() {
        closeSpinner()
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the registration in onResume. onDestroy repeats it for the case where
        // the activity is destroyed without onStop having run.
        AppEvent.unregisterPopupEventListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppEvent.unregisterPopupEventListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
