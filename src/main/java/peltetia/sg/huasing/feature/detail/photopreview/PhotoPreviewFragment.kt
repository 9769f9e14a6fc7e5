/*
 * Hosts a full-screen pager of photos with a close button and an "n of total" label. onViewCreated
 * removes the activity toolbar and builds the adapter once. It then gives the adapter the image
 * list and start index from the arguments and moves the pager to that index. A page listener keeps
 * the label in step while the user swipes, and onDestroyView empties the adapter's fragment map
 * and drops the pager reference.
 */
package peltetia.sg.huasing.feature.detail.photopreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import java.lang.ref.WeakReference

import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.ext.removeToolbar
import peltetia.sg.app.model.Images
import peltetia.sg.huasing.R
import peltetia.sg.huasing.feature.detail.ProductImageFragment

class PhotoPreviewFragment : Fragment() {

    // view pager for view images
    private var vpPhotoRf: WeakReference<ViewPager>? = null
    /**
     * Survives view recreation because it is built only when null, so a view rebuilt from the back
     * stack reuses the same adapter.
     */
    private var photoPreviewPagerAdapter: PhotoPreviewPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photo_preview, container, false)
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener { activity?.onBackPressed() }
        vpPhotoRf = WeakReference(view.findViewById<ViewPager>(R.id.vpPhotos))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**Remove toolbar*/
        (activity as BaseActivity).removeToolbar(R.id.ctlMainContainer)
        /**Set pager adapter*/
        if (photoPreviewPagerAdapter == null) {
            // Uses the activity's fragment manager, so the page fragments are added to the
            // activity rather than to this fragment.
            photoPreviewPagerAdapter =
                PhotoPreviewPagerAdapter((activity as AppCompatActivity).supportFragmentManager)
        }
        /**Get image list and position selection*/
        val images = arguments?.getParcelableArrayList<Images>(ProductImageFragment.KEY_PREVIEW_IMAGES)
        // This is null only when there are no arguments; a bundle without the key gives 0.
        val selectedPosition = arguments?.getInt(ProductImageFragment.KEY_PREVIEW_POSITION)
        // The adapter is attached before setImages, whose notifyDataSetChanged then makes the
        // pager read the new count.
        vpPhotoRf?.get()?.adapter = photoPreviewPagerAdapter
        photoPreviewPagerAdapter?.apply {
            setImages(images)
        }
        // This is set after the images arrive, because ViewPager clamps the index to the page
        // count; for example, position 2 of 5 opens the third photo.
        vpPhotoRf?.get()?.currentItem = selectedPosition ?: 0
        val totalImage = photoPreviewPagerAdapter?.count
        // The label is one-based: start position 2 with 5 images formats as 3 and 5.
        requireView().findViewById<AppCompatTextView>(R.id.tvStatusPhotos).text = getString(
            R.string.photo_status, (selectedPosition ?: 0) + 1,
            totalImage
        )
        vpPhotoRf?.get()?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // ViewPager calls this repeatedly during a drag, with position being the page at
                // the left edge, so the label changes mid-swipe and not only when a page settles;
                // totalImage is the count captured at setup.
                requireView().findViewById<AppCompatTextView>(R.id.tvStatusPhotos).text =
                    getString(R.string.photo_status, position + 1, totalImage)
            }

            override fun onPageSelected(position: Int) {
            }
        })
    }

    override fun onDestroyView() {
        // Only the adapter's fragment map is emptied; the adapter itself stays for the next view.
        photoPreviewPagerAdapter?.clear()
        vpPhotoRf?.clear()
        super.onDestroyView()
    }

}
