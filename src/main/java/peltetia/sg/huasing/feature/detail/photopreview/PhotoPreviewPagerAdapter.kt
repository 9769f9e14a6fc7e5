/*
 * Feeds the preview pager one PhotoFragment per image and passes each Images object in that
 * fragment's arguments. The page count follows the list given to setImages. Each fragment created
 * is also kept by position in a map, which clear empties.
 */
package peltetia.sg.huasing.feature.detail.photopreview

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import peltetia.sg.app.model.Images

class PhotoPreviewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    /**
     * A null list is allowed and counts as zero pages.
     */
    private var images: ArrayList<Images>? = arrayListOf()
    private val mFragments =
        SparseArray<PhotoFragment>()

    fun setImages(
        images: ArrayList<Images>?
    ) {
        this.images = images
        // This makes the attached pager read the new count and rebuild its pages.
        notifyDataSetChanged()
    }

    /**
     * A new fragment is built on each call, so the map entry for a position is overwritten each
     * time.
     */
    override fun getItem(position: Int): Fragment {
        /**Get image*/
        val image = images?.get(position)
        /**Get bundle argument*/
        val args = Bundle()
        args.putParcelable(PhotoFragment.KEY_PHOTO_PREVIEW, image)
        /**Init fragment*/
        val fragment = PhotoFragment()
        fragment.arguments = args
        /** save fragment*/
        mFragments.put(position, fragment)
        return fragment
    }

    override fun getCount(): Int {
        return images?.size ?: 0
    }

    fun clear() {
        mFragments.clear()
    }
}
