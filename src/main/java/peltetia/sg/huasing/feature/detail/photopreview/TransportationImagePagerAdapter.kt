/*
 * Feeds a pager one ProductImageFragment per image, passing each Images object under that
 * fragment's product-image key. Besides creating pages, it tracks the live fragment for each
 * position. instantiateItem records the fragment for each page the pager shows, and getFragment
 * lets callers reach a page fragment directly by its index.
 */
package peltetia.sg.huasing.feature.detail.photopreview

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import peltetia.sg.app.model.Images
import peltetia.sg.huasing.feature.detail.ProductImageFragment

class TransportationImagePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    /**
     * A null list is allowed and counts as zero pages.
     */
    private var images: List<Images>? = emptyList()
    private val mFragments =
        SparseArray<ProductImageFragment>()

    fun setImages(
        images: List<Images>?
    ) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        /**Get image*/
        val image = images?.get(position)
        /**Get bundle argument*/
        val args = Bundle()
        args.putParcelable(ProductImageFragment.KEY_PRODUCT_IMAGE, image)
        /**Init fragment*/
        val fragment = ProductImageFragment()
        fragment.arguments = args
        /** save fragment*/
        mFragments.put(position, fragment)
        return fragment
    }

    override fun getCount(): Int {
        return images?.size ?: 0
    }

    fun getFragment(position: Int): ProductImageFragment? {
        // This returns null for a position that has no page held by the pager, for example one
        // scrolled out of its kept range.
        return mFragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The state adapter may return a fragment restored from saved state without calling
        // getItem, so the map is also filled here.
        val fragment = super.instantiateItem(container, position)
        // The cast holds because getItem only ever creates ProductImageFragment.
        mFragments.put(position, fragment as ProductImageFragment)
        return fragment
    }

    // A page the state adapter destroys leaves the map, so getFragment never gives one without a
    // view.
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        mFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }
}
