/*
 * Feeds a pager with one ProductImageFragment per entry of a paged banner list. Each fragment
 * receives the banner's url wrapped in Images under KEY_PRODUCT_IMAGE, and the page count follows
 * the list size.
 */
package peltetia.sg.huasing.feature.home

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.paging.PagedList

import peltetia.sg.app.model.Images
import peltetia.sg.app.model.banner.Banner
import peltetia.sg.huasing.feature.detail.ProductImageFragment

/**
 * One ProductImageFragment per banner, showing the banner's image.
 */
class BannerPagerAdapter(fm: FragmentManager, private val banners: PagedList<Banner>) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // An entry that is not loaded yet is null, and the fragment then gets Images with a null
        // url.
        val banner = banners[position]
        return ProductImageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ProductImageFragment.KEY_PRODUCT_IMAGE, Images(null, banner?.url))
            }
        }
    }

    override fun getCount(): Int {
        return banners.size
    }
}
