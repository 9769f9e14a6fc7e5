/*
 * Shows one product image inside a pager page and can open a photo preview of the whole image
 * list. The image is read from the fragment arguments in onCreateView and loaded in onViewCreated.
 * setOnClickListener calls requireView, so it must not run before onViewCreated. Its listener
 * passes the full list and the tapped position to the preview destination.
 */
package peltetia.sg.huasing.feature.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import java.util.ArrayList

import peltetia.sg.app.model.Images
import peltetia.sg.huasing.GlideApp
import peltetia.sg.huasing.R

class ProductImageFragment : Fragment() {

    /**
     * Stays null when the fragment has no arguments, and then the load in onViewCreated gets a
     * null URL.
     */
    private var image: Images? = null

    companion object {
        const val KEY_PRODUCT_IMAGE = "key_product_image"
        const val KEY_PREVIEW_IMAGES = "preview_images"
        const val KEY_PREVIEW_POSITION = "preview_position"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments are read before inflating so the image is ready when onViewCreated starts the
        // load.
        arguments?.let {
            image = it.getParcelable(KEY_PRODUCT_IMAGE)
        }
        return inflater.inflate(R.layout.fragment_product_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlideApp.with(requireContext())
            .load(image?.url?.medium)
            .placeholder(R.drawable.ic_no_image)
            .into(requireView().findViewById<ImageView>(R.id.ivProductImage))
    }

    fun setOnClickListener(position: Int?, images: ArrayList<Images>?) {
        requireView().findViewById<ImageView>(R.id.ivProductImage)?.setOnClickListener {
            val args = bundleOf(
                KEY_PREVIEW_IMAGES to images
            ).apply { putInt(KEY_PREVIEW_POSITION, position ?: 0) }
            Navigation.findNavController(it).navigate(R.id.photoPreviewFragment, args)
        }
    }
}
