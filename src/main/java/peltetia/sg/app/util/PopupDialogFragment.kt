/*
 * Shows a PopUp model as a dialog. The model arrives through the fragment arguments and its
 * popupId picks the layout. Once the view exists, each queued messageQueue action runs with that
 * view and the dialog. Until the actions have run, the content group is hidden and a progress bar
 * is shown, and the two swap back afterwards. When the model asks for blur and sets blurAt, a
 * stored bitmap is blurred off the UI thread and set as the background before the actions run, and
 * onStart sizes the window to match or wrap its parent with a transparent background.
 */
package peltetia.sg.app.util

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.renderscript.RenderScript
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.uiThread
import peltetia.sg.app.R
import peltetia.sg.app.constant.POPUP_MODEL
import peltetia.sg.app.db.popup.PopupBitmapDb
import peltetia.sg.app.ext.convertToBitmap
import peltetia.sg.app.model.popup.PopUp
import peltetia.sg.app.workers.BlurProcessor

class PopupDialogFragment : DialogFragment() {
    private var popup: PopUp? = null
    private var popupDB: PopupBitmapDb? = null

    companion object {
        fun newInstance(popup: PopUp?): PopupDialogFragment {
            val popupDialogFragment = PopupDialogFragment()

            val bundle = Bundle()
            // The model goes in as a Parcelable argument so the framework restores it if the
            // fragment is recreated; a null model is stored as it is and leads onCreateView to the
            // loading layout.
            bundle.putParcelable(POPUP_MODEL, popup)
            popupDialogFragment.arguments = bundle

            return popupDialogFragment
        }
    }

    private var popUpView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        popup = arguments?.getParcelable(POPUP_MODEL)

        // Without a model there is no popupId, so the loading layout is inflated instead.
        popUpView = layoutInflater.inflate(popup?.popupId ?: R.layout.layout_loading, container)

        return popUpView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The title feature has to be requested before the dialog content is set, and that happens
        // only after onCreateDialog returns.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing to show without a popup model
        if (popup == null)
            return

        // INVISIBLE rather than GONE keeps the content group's space in the layout while the
        // progress bar shows.
        view.findViewById<Group>(R.id.groupItem)?.visibility = View.INVISIBLE
        view.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE

        // Blur background
        if (popup?.isBlur == true && popup?.blurAt != null) {
            blurDialog(view)
        } else {
            // Execute command in message queue
            popup?.messageQueue?.forEach { it.invoke(view, dialog!!) }

            view.findViewById<Group>(R.id.groupItem)?.visibility = View.VISIBLE
            view.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        }
    }

    private fun blurDialog(view: View) {
        popupDB = PopupBitmapDb.getInstance(context!!)

        doAsyncResult {
            // Execute blur. Without a stored snapshot or a blur result the content still shows,
            // over no background.
            var blurBitmap: Bitmap? = null
            // Reads the snapshot stored under key 0; a missing or empty value skips decoding and
            // blurring, so blurBitmap stays null.
            var prepareBgSrc = popupDB?.popupDao?.getPopup(0)?.value

            if (!TextUtils.isEmpty(prepareBgSrc)) {
                var imgBitmap = prepareBgSrc?.convertToBitmap()

                imgBitmap = imgBitmap?.let {
                    // Scales the bitmap to four times each side before blurring, so 100x50 becomes
                    // 400x200.
                    Bitmap.createScaledBitmap(it, (it.width) * 4, (it.height) * 4, true)
                }

                var rs = RenderScript.create(context)
                blurBitmap = BlurProcessor.blur(rs, imgBitmap)
            }
            // The background, the queued actions and the visibility swap go back to the UI thread,
            // because views may only be changed there.
            uiThread { _ ->
                // Set image
                view.findViewById<ImageView>(R.id.ivBG)?.setImageBitmap(blurBitmap)

                // Execute command in message queue
                popup?.messageQueue?.forEach { it.invoke(view, dialog!!) }

                view.findViewById<Group>(R.id.groupItem)?.visibility = View.VISIBLE
                view.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // A missing model or a false isMatchParent falls through to wrap-content.
        if (popup?.isMatchParent == true)
            dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        else
            dialog?.window?.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
