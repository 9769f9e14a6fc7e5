/*
 * Feeds a view pager with one ProductImageFragment per image. It keeps a position-to-fragment map
 * so callers can reach a live page, for example to set its click listener. setImages swaps the
 * list and redraws the pager. getCount follows the list size, and getItem builds each page with
 * its image in the arguments.
 */
package peltetia.sg.huasing.feature.detail

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import peltetia.sg.app.model.Images

class ProductImagePagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Filled by both getItem and instantiateItem, so a page restored from saved state is also
     * recorded, not only a newly built one.
     */
    private val mFragments: SparseArray<ProductImageFragment> = SparseArray()

    private var images: List<Images>? = emptyList()

    fun setImages(images: List<Images>?) {
        this.images = images
        notifyDataSetChanged()
    }

    /**
     * Returns null for any position whose page is not instantiated at the moment.
     */
    fun getFragment(position: Int): ProductImageFragment? {
        return mFragments.get(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as ProductImageFragment
        mFragments.put(position, fragment)
        return fragment
    }

    override fun getItem(position: Int): Fragment {
        // A null list gives a count of 0, so getItem is only asked for indices inside the list.
        val image = images?.get(position)
        val bundle = Bundle().apply {
            putParcelable(ProductImageFragment.KEY_PRODUCT_IMAGE, image)
        }
        val fragment = ProductImageFragment().apply {
            arguments = bundle
        }
        mFragments.put(position, fragment)
        return fragment
    }

    override fun getCount(): Int {
        return images?.size ?: 0
    }

    // A page the state adapter destroys leaves the map, so getFragment never gives one without a
    // view.
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        mFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }
}
