/*
 * Shows one full-size photo in a single ImageView from the Images object passed in its arguments.
 * onCreateView reads that argument into the image field before the view exists. onViewCreated then
 * loads the photo's original url with Glide, so the field must be set before that load runs.
 */
package peltetia.sg.huasing.feature.detail.photopreview

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import peltetia.sg.app.model.Images
import peltetia.sg.huasing.GlideApp
import peltetia.sg.huasing.R

class PhotoFragment : Fragment() {

    private var image: Images? = null

    companion object {
        const val KEY_PHOTO_PREVIEW = "key_photo_preview"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        /**Get photo*/
        arguments?.apply {
            // The arguments come from the preview pager adapter's getItem, which stores one Images
            // object under this key.
            image = this.getParcelable(KEY_PHOTO_PREVIEW)
        }
        return inflater.inflate(R.layout.fragment_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the screen rotate freely with the device sensor while this page is shown; the
        // setting is made on the host activity, and this class never sets it back.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

        /**Set view pager image*/
        GlideApp.with(requireContext()).load(image?.url?.original)
            .placeholder(R.drawable.ic_no_image)
            .into(requireView().findViewById<ImageView>(R.id.ivPhoto))
    }
}
