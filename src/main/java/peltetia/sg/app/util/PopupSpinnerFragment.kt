/*
 * Shows a PopUpSpinner as a dialog placed at a given point. The model comes in through the
 * fragment arguments, and its spinnerId picks the layout. Once the view is created, each queued
 * messageQueue action runs against the view and the dialog. The window offset comes from the
 * model's viewSpace and coordinate and the view's measured size. It is applied at once if the view
 * is already laid out, otherwise on its first layout change, and dismissal is reported through
 * AppEvent.notifyCloseSpinner.
 */
package peltetia.sg.app.util

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import peltetia.sg.app.R
import peltetia.sg.app.constant.POPUP_MODEL
import peltetia.sg.app.model.popup.PopUpSpinner

class PopupSpinnerFragment : DialogFragment() {
    private var spinner: PopUpSpinner? = null
    private var spinnerView: View? = null

    companion object {
        fun newInstance(popup: PopUpSpinner?): PopupSpinnerFragment {
            val popupSpinnerFragment = PopupSpinnerFragment()

            val bundle = Bundle()
            bundle.putParcelable(POPUP_MODEL, popup)
            popupSpinnerFragment.arguments = bundle

            return popupSpinnerFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        spinner = arguments?.getParcelable(POPUP_MODEL)

        spinnerView = layoutInflater.inflate(spinner?.spinnerId ?: R.layout.layout_loading, container)

        return spinnerView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing to show without a spinner model
        if (spinner == null)
            return

        spinner?.messageQueue?.forEach { it.invoke(view, dialog!!) }

        // bind position
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            val params = dialog?.window?.attributes
            // Example: viewSpace width 1080, measured width 200 and coordinate x 500 give 880 / -2
            // - 200 + 500 = -440 - 200 + 500 = -140.
            params?.x = spinner?.viewSpace?.first?.let { (it - (spinnerView?.measuredWidth
                    ?: 0)) / -2 - (spinnerView?.measuredWidth ?: 0) + (spinner?.coordinate?.first?.toInt() ?: 0) }!!
            // Same as x without the extra size subtraction: viewSpace height 1920, measured height
            // 100 and coordinate y 300 give -910 + 300 = -610.
            params?.y = spinner?.viewSpace?.second?.let { (it - (spinnerView?.measuredHeight
                    ?: 0)) / -2 + (spinner?.coordinate?.second?.toInt() ?: 0) }!!
            dialog?.window?.attributes = params
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so the position is applied on the first
                    // layout only and not on later relayouts.
                    view.removeOnLayoutChangeListener(this)

                    val params = dialog?.window?.attributes
                    params?.x = spinner?.viewSpace?.first?.let { (it - (spinnerView?.measuredWidth
                            ?: 0)) / -2 - (spinnerView?.measuredWidth ?: 0) + (spinner?.coordinate?.first?.toInt() ?: 0) }!!
                    params?.y = spinner?.viewSpace?.second?.let { (it - (spinnerView?.measuredHeight
                            ?: 0)) / -2 + (spinner?.coordinate?.second?.toInt() ?: 0) }!!
                    dialog?.window?.attributes = params
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The close-spinner event fires before the base class finishes the dismissal.
        AppEvent.notifyCloseSpinner()

        super.onDismiss(dialog)
    }
}
