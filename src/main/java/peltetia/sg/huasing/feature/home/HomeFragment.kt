/*
 * Builds the home screen from a rotating banner pager, horizontal rows for products for sale,
 * products for rent, transportation items and repair/maintenance services, and a purchase/rental
 * tab that sets the purpose the search box opens with. onCreate obtains the view models, which are
 * activity-scoped except for the ad one, and creates the adapters once, so they outlive view
 * recreation. onCreateView wires the new binding, click handlers and LiveData observers that push
 * lists into those adapters. onStop saves each row's layout state into its view model, and the
 * list observers restore it when data arrives again. One CountDownTimer advances the banner; it is
 * started by the banner observer and by page changes, and cancelled in onPause.
 */
package peltetia.sg.huasing.feature.home

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

import peltetia.sg.app.Injector
import peltetia.sg.app.MainApplication
import peltetia.sg.app.builder.popupFunctionQueue
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.constant.PRODUCT_PURPOSE
import peltetia.sg.app.constant.PURCHASE
import peltetia.sg.app.constant.RENTAL
import peltetia.sg.app.constant.SERVICES
import peltetia.sg.app.constant.SERVICE_NAME
import peltetia.sg.app.constant.SERVICE_POSITION
import peltetia.sg.app.ext.callUs
import peltetia.sg.app.ext.setOnItemClickListener
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.model.popup.PopUp
import peltetia.sg.app.model.product.ProductPurpose
import peltetia.sg.app.util.AppEvent
import peltetia.sg.app.viewmodel.ad.AdImageViewModel
import peltetia.sg.app.viewmodel.banner.BannerViewModel
import peltetia.sg.app.viewmodel.homeListing.HomePurchaseViewModel
import peltetia.sg.app.viewmodel.homeListing.HomeRentalViewModel
import peltetia.sg.app.viewmodel.homeListing.HomeTransportationViewModel
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentHomeBinding
import peltetia.sg.huasing.feature.maintenance.MaintenanceGalleryActivity
import peltetia.sg.huasing.feature.productlisting.ProductListingActivity
import peltetia.sg.huasing.feature.transportation.TransportationListingActivity

class HomeFragment : Fragment() {

    // 0 = purchase, 1 = rent
    private var purpose = PURCHASE

    /**
     * Adapters are created in onCreate rather than onCreateView, so when the view is rebuilt the
     * same adapters, with their current lists, are reattached; the load checks near the end of
     * onCreateView depend on this.
     */
    private var saleAdapter: ProductHomeAdapter? = null

    private var rentAdapter: ProductHomeAdapter? = null

    /**
     * Assigned only when the banner LiveData delivers a non-empty list; countDownTimer.onFinish
     * reads its count, and the timer is started only from that observer or from a page change.
     */
    private lateinit var pagerAdapter: BannerPagerAdapter

    private var transportationAdapter: TransportationHomeAdapter? = null

    /**
     * Scoped to the activity, so this instance, and the position and layout state saved in it,
     * outlive this fragment's view.
     */
    private lateinit var saleViewModel: HomePurchaseViewModel

    private lateinit var rentViewModel: HomeRentalViewModel

    private lateinit var transportationViewModel: HomeTransportationViewModel

    private lateinit var bannerViewModel: BannerViewModel

    private lateinit var binding: FragmentHomeBinding

    /**
     * Scoped to this fragment, unlike the list and banner view models.
     */
    lateinit var adViewModel: AdImageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so every holder exists before onCreateView observes it; each getter
        // needs the fragment attached, since it uses requireContext() and activity!!.
        adViewModel = getAdImageViewModel()
        saleViewModel = getProductViewModel()
        rentViewModel = getRentalViewModel()
        transportationViewModel = getTransportationViewModel()
        bannerViewModel = getBannerViewModel()
        saleAdapter = ProductHomeAdapter()
        rentAdapter = ProductHomeAdapter()
        transportationAdapter = TransportationHomeAdapter()
        // Banners are requested once per fragment instance, not on each view creation; the result
        // arrives through bannerLiveData, observed in onCreateView.
        bannerViewModel.getBanners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new binding is made on every view creation; the toolbar and the tab listener are wired
        // to it first.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        setUpToolbar()
        initPagerAdapter()

        // If adImage is null, no observer is attached. Each ad value starts a Glide preload with
        // no view target; the popup is shown from onResourceReady, so it appears only after the
        // image has loaded and only while isShowAd is false, which the popup's close button sets
        // to true.
        adViewModel.adImage?.observe(viewLifecycleOwner, Observer {
            Glide.with(this).load(it?.url?.original)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide; no popup is shown when
                        // loading fails.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (!MainApplication.instance.isShowAd) {
                            // Reads the LiveData's current value rather than the loaded model,
                            // with an empty string when it is null.
                            showPopUpAds(adViewModel.adImage?.value?.url?.original ?: "")
                        }
                        return false
                    }

                }).preload()
        })

        adViewModel.errorLiveData?.observe(viewLifecycleOwner, Observer {
            it?.printStackTrace()
        })

        // The service row is filled from the constant SERVICES list, not from a view model.
        handleListService()
        binding.rvProductForSale.adapter = saleAdapter
        binding.rvProductForSale.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvProductForRent.adapter = rentAdapter
        binding.rvProductForRent.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcvTransportationService.adapter = transportationAdapter
        binding.rcvTransportationService.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        // Each listing button clears the activity's filter first, so the opened listing starts
        // without the earlier filter.
        binding.btnViewEquipment4Sale.setOnClickListener {
            deleteFilter()
            activity?.startActivity<ProductListingActivity>(PRODUCT_PURPOSE to PURCHASE)
        }

        binding.btnViewEquipment4Rent.setOnClickListener {
            deleteFilter()
            activity?.startActivity<ProductListingActivity>(PRODUCT_PURPOSE to RENTAL)
        }

        // A short press opens the filter screen and a long press opens keyword search; both pass
        // the purpose field as set by the tab listener or onResume.
        binding.tvSearchProduct.setOnClickListener {
            deleteFilter()
            val bundle = bundleOf(
                PRODUCT_PURPOSE to purpose
            )
            findNavController().navigate(R.id.action_fragment_home_to_productFilterFragment, bundle)
        }
        binding.tvSearchProduct.setOnLongClickListener { findNavController().navigate(HomeFragmentDirections.actionFragmentHomeToSearchKeywordFragment().setProductPurpose(purpose)); true }

        binding.btnViewService.setOnClickListener {
            deleteFilter()
            activity?.startActivity<TransportationListingActivity>()
        }

        // The bounds check drops positions outside the adapter's current list. The tapped position
        // is stored in the view model so the row can scroll back to it, and a missing id becomes
        // product id -1.
        binding.rvProductForSale.setOnItemClickListener { _, _, position, _ ->
            if(position >= 0 && position < (saleAdapter?.currentList?.size ?: 0)) {
                saleViewModel.currentPosition = position
                val id = saleAdapter?.currentList?.get(position)?.id
                val action = HomeFragmentDirections.ActionFragmentHomeToNavProductDetail()
                    .setProductId(id?.toInt() ?: -1).setProductPurpose(ProductPurpose.SALE.param())
                view!!.findNavController().navigate(action)
            }
        }

        binding.rvProductForRent.setOnItemClickListener { _, _, position, _ ->
            if(position >= 0 && position < (rentAdapter?.currentList?.size ?: 0)) {
                rentViewModel.currentPosition = position
                val id = rentAdapter?.currentList?.get(position)?.id
                val action = HomeFragmentDirections.ActionFragmentHomeToNavProductDetail()
                    .setProductId(id?.toInt() ?: -1).setProductPurpose(ProductPurpose.RENT.param())
                view!!.findNavController().navigate(action)
            }
        }

        // Same pattern as the product rows, but passes a transportation id and no purpose.
        binding.rcvTransportationService.setOnItemClickListener { _, _, position, _ ->
            if(position >= 0 && position < (transportationAdapter?.currentList?.size ?: 0)) {
                transportationViewModel.currentPosition = position
                val id = transportationAdapter?.currentList?.get(position)?.id
                val action = HomeFragmentDirections.ActionFragmentHomeToNavTransportationDetail()
                    .setTransportationId(id?.toInt() ?: -1)
                view!!.findNavController().navigate(action)
            }
        }

        // Each list observer submits the list, then shows either the row group or the empty label.
        // For a non-empty list it scrolls to the stored position, for example 3 after tapping the
        // fourth item and coming back, and then applies the layout state saved in onStop; when no
        // state was saved, return@Observer ends the callback after the scroll.
        saleViewModel.products.observe(viewLifecycleOwner, Observer {
            saleAdapter?.submitList(it)
            if(it.size == 0) {
                binding.groupSale.visibility = View.GONE
                binding.tvNoItemSale.visibility = View.VISIBLE
            } else {
                binding.groupSale.visibility = View.VISIBLE
                binding.tvNoItemSale.visibility = View.GONE
                binding.rvProductForSale.scrollToPosition(saleViewModel.currentPosition ?: 0)
                (binding.rvProductForSale.layoutManager as? LinearLayoutManager)?.onRestoreInstanceState(saleViewModel.layoutState ?: return@Observer)
            }
        })

        // Network state goes straight to the adapter; what it shows for each state is left to the
        // adapter.
        saleViewModel.networkState.observe(viewLifecycleOwner, Observer {
            saleAdapter?.setNetworkState(it)
        })

        rentViewModel.products.observe(viewLifecycleOwner, Observer {
            rentAdapter?.submitList(it)
            if(it.size == 0) {
                binding.groupRent.visibility = View.GONE
                binding.tvNoItemRent.visibility = View.VISIBLE
            } else {
                binding.groupRent.visibility = View.VISIBLE
                binding.tvNoItemRent.visibility = View.GONE
                binding.rvProductForRent.scrollToPosition(rentViewModel.currentPosition ?: 0)
                (binding.rvProductForRent.layoutManager as? LinearLayoutManager)?.onRestoreInstanceState(rentViewModel.layoutState ?: return@Observer)
            }
        })

        transportationViewModel.transportations.observe(viewLifecycleOwner, Observer {
            transportationAdapter?.submitList(it)
            if(it.size == 0) {
                binding.groupTransportation.visibility = View.GONE
                binding.tvNoItemService.visibility = View.VISIBLE
            } else {
                binding.groupTransportation.visibility = View.VISIBLE
                binding.tvNoItemService.visibility = View.GONE
                binding.rcvTransportationService.scrollToPosition(transportationViewModel.currentPosition ?: 0)
                (binding.rcvTransportationService.layoutManager as LinearLayoutManager).onRestoreInstanceState(transportationViewModel.layoutState ?: return@Observer)
            }
        })

        // A load is requested only when the adapter holds no items, so coming back to this screen
        // with the kept adapters does not fetch again; 10 is passed along with the purpose.
        if(saleAdapter?.currentList == null || saleAdapter?.currentList?.size == 0) {
            saleViewModel.setPurpose(ProductPurpose.SALE, 10)
        }

        if(rentAdapter?.currentList == null || rentAdapter?.currentList?.size == 0) {
            rentViewModel.setPurpose(ProductPurpose.RENT, 10)
        }

        if(transportationAdapter?.currentList == null || transportationAdapter?.currentList?.size == 0) {
            transportationViewModel.setPageSizes(10)
        }

        // These observers are registered after the load requests; LiveData still delivers its
        // latest value once the view lifecycle becomes active.
        rentViewModel.networkState.observe(viewLifecycleOwner, Observer {
            rentAdapter?.setNetworkState(it)
        })

        transportationViewModel.networkState.observe(viewLifecycleOwner, Observer {
            transportationAdapter?.setNetworkState(it)
        })

        // Passes the value onStop stored in nestedPosition, or 0 when nothing was saved.
        binding.nsvProduct.startNestedScroll(saleViewModel.nestedPosition ?: 0)

        binding.btnCallUs.setOnClickListener {
            (activity as? AppCompatActivity)?.callUs()
        }

        // The pager is rebuilt only for a non-empty list; the elvis return only satisfies
        // nullability, since size > 0 already means the list is not null. The indicator is hidden
        // for a single banner, and the timer is then started.
        bannerViewModel.bannerLiveData.observe(viewLifecycleOwner, Observer {
            if(it?.size ?: 0 > 0 ) {
                pagerAdapter = BannerPagerAdapter(childFragmentManager, it ?: return@Observer)
                binding.vpBanner.adapter = pagerAdapter
                binding.indicator.setupWithViewPager(binding.vpBanner)
                binding.indicator.visibility = if(it.size == 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                countDownTimer.start()
            }
        })

        // Every page change, whether by swipe or by the timer, calls start again, so onFinish
        // moves the page, onPageSelected starts the timer and the banner keeps cycling.
        val pageListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageSelected(position: Int) {
                countDownTimer.start()
            }

        }

        binding.vpBanner.addOnPageChangeListener(pageListener)

        return binding.root
    }

    /**
     * Runs 4000 ms with 1000 ms ticks, and only onFinish acts. On the last page (count - 1) it
     * wraps to 0: with 3 banners, page 2 goes to 0 and page 1 goes to 2. The object is built with
     * the fragment, but binding and pagerAdapter are read only when it finishes.
     */
    private val countDownTimer = object :CountDownTimer(4 * 1000, 1000) {
        override fun onFinish() {
            if(binding.vpBanner.currentItem == pagerAdapter.count -1) {
                binding.vpBanner.setCurrentItem(0, true)
            } else {
                binding.vpBanner.setCurrentItem(binding.vpBanner.currentItem + 1, true) // slide to next item
            }
        }

        override fun onTick(p0: Long) {

        }

    }

    /**
     * Cancelling stops auto-advance while the screen is not in front; it restarts only when the
     * banner observer or a page change calls start again.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer.cancel()
    }

    /**
     * Saves each row's LinearLayoutManager state and the nested scroll value into the
     * activity-scoped view models while binding still holds the views, so the observers can
     * restore them after the view is rebuilt.
     */
    override fun onStop() {
        super.onStop()
        saleViewModel.nestedPosition = binding.nsvProduct.nestedScrollAxes
        saleViewModel.layoutState = (binding.rvProductForSale.layoutManager as LinearLayoutManager).onSaveInstanceState()
        rentViewModel.layoutState = (binding.rvProductForRent.layoutManager as LinearLayoutManager).onSaveInstanceState()
        transportationViewModel.layoutState = (binding.rcvTransportationService.layoutManager as LinearLayoutManager).onSaveInstanceState()
    }

    /**
     * A tap opens the gallery with the tapped index and that service's name; out-of-range
     * positions return early, before the filter is cleared.
     */
    private fun handleListService() {
        val list = SERVICES
        binding.rvRepairMaintenance.adapter = ServiceAdapter(list, requireContext())
        binding.rvRepairMaintenance.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvRepairMaintenance.setOnItemClickListener { _, _, position, _ ->
            if(position < 0 || position >= list.size) return@setOnItemClickListener
            deleteFilter()
            activity?.startActivity<MaintenanceGalleryActivity>(Pair(SERVICE_POSITION, position), Pair(SERVICE_NAME, list.get(position)?.name))
        }
    }

    /**
     * Requires the host to be MainActivity. Passes it the toolbar layout, the container id and a
     * queue of functions to apply; the settings button navigates, and the promotion label reopens
     * the ad popup with the current ad URL whenever one exists, whatever isShowAd says.
     */
    private fun setUpToolbar() {
        (activity as MainActivity).setupToolbar(
            R.layout.toolbar_home,
            R.id.ctlMainContainer,
            toolbarFunctionQueue {
                func { activity, toolbar ->
                    activity?.supportActionBar?.setDisplayShowTitleEnabled(false)
                    toolbar?.findViewById<ImageView>(R.id.btnSetting)?.setOnClickListener { view?.findNavController()?.navigate(R.id.action_fragment_home_to_fragment_settings) }
                    toolbar?.findViewById<TextView>(R.id.tvPromotion)?.setOnClickListener {  adViewModel.adImage?.value?.url?.original?.let { showPopUpAds(it) } }
                }
            }
        )
    }

    /**
     * Tabs are matched by their text against the purchase string; any other tab counts as rental,
     * so both the purpose and the search hint follow the selection.
     */
    private fun initPagerAdapter() {
        binding.tabLayout.findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.text == getString(R.string.purchase)) {
                    purpose = PURCHASE
                    binding.tvSearchProduct?.text = getString(R.string.search_equipments_for_sale)
                } else {
                    purpose = RENTAL
                    binding.tvSearchProduct?.text = getString(R.string.search_equipments_for_rent)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Posts a popup description through AppEvent; the queued function receives the popup's view.
     * The image loads with a placeholder and an error image, the close button counts down 4
     * seconds and is enabled in onFinish, and pressing it sets isShowAd to true so the ad observer
     * does not show the popup automatically again.
     */
    fun showPopUpAds(ad: String) {
        AppEvent.notifyShowPopUp(PopUp(false,
            popupId = R.layout.popup_ads,
            messageQueue = popupFunctionQueue {
                func { view, popup ->
                        if (view != null) {
                            Glide.with(requireContext()).load(ad).apply(RequestOptions().placeholder(
                                R.drawable.ic_no_image).transforms(CenterCrop(), RoundedCorners(5)).diskCacheStrategy(
                                DiskCacheStrategy.ALL).error(R.drawable.ic_no_image)).into(view.find<ImageView>(R.id.ivAds))
                        }
                        val close = view?.find<AppCompatButton>(R.id.btnClose)
                        val countDownTimer = object : CountDownTimer(4000, 1000) {
                          override fun onTick(millisUntilFinished: Long) {
                              // Integer division truncates, so 3999 ms left gives 3, used both to
                              // pick the plural form and as the number shown.
                              close?.text = context?.resources?.getQuantityString(R.plurals.countdown, (millisUntilFinished / 1000).toInt(), (millisUntilFinished / 1000).toInt())
                          }

                            // Enables the button and sets its label to the close string once the
                            // countdown ends.
                            override fun onFinish() {
                                close?.isEnabled = true
                                close?.text = context?.getString(R.string.close)
                            }

                        }
                        countDownTimer.start()
                        close?.setOnClickListener {
                            MainApplication.instance.isShowAd = true
                            AppEvent.notifyClosePopUp()
                        }
                }
            }),
            false
        )
    }

    /**
     * The sale and rental view models use the same factory but are different classes, so the
     * activity's store keeps a separate instance of each.
     */
    private fun getProductViewModel(): HomePurchaseViewModel {
        return ViewModelProviders.of(activity!!,
            Injector.providerProductListingViewModelFactory(requireContext())).get(
            HomePurchaseViewModel::class.java)
    }

    private fun getBannerViewModel(): BannerViewModel {
        return  ViewModelProviders.of(activity!!,
            Injector.provideBannerViewModelFactory(requireContext())).get(
            BannerViewModel::class.java)
    }

    private fun getRentalViewModel(): HomeRentalViewModel {
        return ViewModelProviders.of(activity!!,
            Injector.providerProductListingViewModelFactory(requireContext())).get(
            HomeRentalViewModel::class.java)
    }

    private fun getTransportationViewModel(): HomeTransportationViewModel {
        return ViewModelProviders.of(activity!!,
            Injector.providerTransportationViewModelFactory(requireContext())).get(
            HomeTransportationViewModel::class.java)
    }

    /**
     * Uses this fragment as owner, so the ad view model is cleared when the fragment is destroyed,
     * unlike the others.
     */
    private fun getAdImageViewModel(): AdImageViewModel {
        return ViewModelProviders.of(this,
            Injector.providerAdImageViewModelFactory(requireContext())).get(
            AdImageViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Every resume sets the search purpose from the selected tab: 0 purchase, 1 rental.
        purpose = binding.tabLayout.selectedTabPosition
    }

    /**
     * The cast requires the host to be MainActivity; every navigation except product and
     * transportation detail calls this first.
     */
    private fun deleteFilter() {
        (activity as MainActivity).resetFilter()
    }
}
