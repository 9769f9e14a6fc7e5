/*
 * Shows the details of one transportation item, picked by the id in the navigation arguments, with
 * an image pager, a detail list and quote and call buttons. onCreate builds the view model and
 * both adapters and submits the request once per fragment instance. onCreateView inflates the
 * binding and sets up the toolbar. onViewCreated attaches the adapters and observes the detail
 * LiveData. Each emission fills the binding, the list and the pager, then wires the buttons. The
 * adapters must exist before onViewCreated attaches them, which holds because onCreate runs first.
 */
package peltetia.sg.huasing.feature.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import peltetia.sg.app.Injector
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.constant.TOOLBAR_TITLE
import peltetia.sg.app.ext.callUs
import peltetia.sg.app.ext.setOnItemClickListener
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.model.Images
import peltetia.sg.app.model.transportation.Transportation
import peltetia.sg.app.viewmodel.transportationdetail.TransportationDetailViewModel
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentTransportationDetailBinding
import peltetia.sg.huasing.feature.detail.photopreview.TransportationImagePagerAdapter

class TransportationDetailFragment : Fragment() {

    private lateinit var binding: FragmentTransportationDetailBinding
    private lateinit var model: TransportationDetailViewModel
    private var transportationDetailAdapter: TransportationDetailAdapter? = null
    private var transportationImagePagerAdapter: TransportationImagePagerAdapter? = null
    /**
     * Replaced by the url list of each emission, so it can become null; the pager listener reads
     * the latest value.
     */
    private var images: ArrayList<Images>? = arrayListOf()
    /**
     * Stays 0 until onCreate reads the arguments; it is later sent as "transportationId" in the
     * quote navigation bundle.
     */
    private var transportationId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.model = getViewModel()

        transportationImagePagerAdapter = TransportationImagePagerAdapter(childFragmentManager)
        transportationDetailAdapter = TransportationDetailAdapter(requireContext())
        transportationId = TransportationDetailFragmentArgs.fromBundle(arguments).transportationId
        // Runs in onCreate, not onCreateView, so recreating only the view (for example on return
        // from the back stack) does not send the request again; the result reaches the screen
        // through initEvent.
        model.submitRequest(transportationId)
        model.trackCountLiveData?.observe(this, Observer {

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTransportationDetailBinding.inflate(inflater, container, false)
        setUpToolbar()

        return binding.root
    }

    private fun setUpToolbar() {
        val activity = activity as BaseActivity
        activity.setupToolbar(R.layout.toolbar, R.id.ctlMainContainer, toolbarFunctionQueue {
            func { mActivity, toolbar ->
                mActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                mActivity?.supportActionBar?.setDisplayShowTitleEnabled(false)

                val tvToolbarBack = toolbar?.findViewById<AppCompatTextView>(R.id.btnBack)
                tvToolbarBack?.apply {
                    visibility = View.VISIBLE
                    // The back button is shown each time the toolbar is set up and hidden after
                    // going back.
                    setOnClickListener {
                        mActivity?.onBackPressed()
                        tvToolbarBack.visibility = View.GONE
                    }
                }

                val tvTitleToolbar = toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)
                tvTitleToolbar?.apply {
                    text = getString(R.string.service_detail)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        initRecyclerView()
        initEvent()
    }

    private fun initViewPager() {
        // The adapter comes from onCreate, so the same instance is reattached whenever the view is
        // recreated.
        binding.vpImageProduct.adapter = transportationImagePagerAdapter
        binding.indicator.setupWithViewPager(binding.vpImageProduct)

        binding.vpImageProduct.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

                // onPageScrolled fires many times during a swipe, so the page fragment's click
                // listener is set again each time with the current position and the images list as
                // it is at that moment.
                transportationImagePagerAdapter?.getFragment(position)?.setOnClickListener(
                    position,
                    images
                )
            }

            override fun onPageSelected(position: Int) {
            }

        })
    }

    private fun initRecyclerView() {
        binding.rvProductDetail.adapter = transportationDetailAdapter
        // Each item is a pair; only items whose first value is "pdf" navigate. An item ("pdf",
        // "a.pdf") sends the url argument as the Google Docs viewer address ending in
        // "?url=a.pdf", plus the product detail title.
        binding.rvProductDetail.setOnItemClickListener { _, _, position, _ ->
            val item = transportationDetailAdapter?.getProduct(position)
            if (item?.first == "pdf") {
                val bundle = bundleOf(
                    "url" to "https://docs.google.com/viewerng/viewer?url=" + item.second,
                    TOOLBAR_TITLE to getString(R.string.product_detail)
                )
                view?.findNavController()
                    ?.navigate(R.id.action_fragment_product_detail_to_fragment_catalog, bundle)
            }
        }
    }

    private fun initView() {
        binding.btnRequest4Quote.setOnClickListener {
            val bundle = bundleOf(
                "transportationId" to transportationId,
                "transportationName" to binding.transportation?.transportation_type?.trim().toString()
            )
            view?.findNavController()?.navigate(
                R.id.action_transportationDetailFragment_to_requestQuoteTransportationFragment,
                bundle
            )
        }
        // The safe cast makes the click do nothing when the host is not an AppCompatActivity.
        binding.btnCallUs.setOnClickListener { (activity as? AppCompatActivity)?.callUs() }
    }

    private fun initEvent() {
        // Using viewLifecycleOwner drops the observer when the view is destroyed, so emissions
        // never write into a stale binding.
        model.transportationDetailLiveData?.observe(viewLifecycleOwner, transportationDetailObserver())
    }

    private fun transportationDetailObserver(): Observer<Transportation> {
        return Observer {
            binding.transportation = it
            transportationDetailAdapter?.addProduct(it)
            images = it?.url
            transportationImagePagerAdapter?.setImages(images)
            // The indicator is hidden only for exactly one image; null or empty lists leave it
            // visible, and nothing here shows it again.
            if (images?.size == 1) {
                binding.indicator.visibility = View.GONE
            }
            // Runs on every emission, replacing the earlier button listeners, so the buttons only
            // work once data has arrived.
            initView()
        }
    }

    private fun getViewModel(): TransportationDetailViewModel {
        val factory =
            Injector.providerTransportationDetailViewModelFactory(context = requireContext())
        // Scoping to this fragment keeps the same view model across configuration changes, and its
        // LiveData is kept with it.
        return ViewModelProviders.of(this, factory).get(TransportationDetailViewModel::class.java)
    }
}
