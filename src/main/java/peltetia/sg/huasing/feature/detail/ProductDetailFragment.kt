/*
 * Shows one product's details. In onCreate the fragment reads the product id and purpose from its
 * navigation arguments, asks the view model to fetch that product, and shows a pop-up for each
 * error. Once the view exists, it observes the product LiveData, and each emission fills the data
 * binding, the detail list and the image pager, then wires the quote and call buttons. The images
 * field is shared: the product observer stores the image list in it, and the pager's scroll
 * listener passes it to each page fragment. Tapping a PDF row opens the catalog screen with the
 * file wrapped in an online document viewer URL.
 */
package peltetia.sg.huasing.feature.detail

import android.content.pm.ActivityInfo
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
import peltetia.sg.app.model.product.Count
import peltetia.sg.app.model.product.Product
import peltetia.sg.app.viewmodel.productdetail.ProductDetailViewModel
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentProductDetailBinding
import peltetia.sg.huasing.helper.PopUpHelper

class ProductDetailFragment : Fragment() {

    private lateinit var binding: FragmentProductDetailBinding
    private lateinit var model: ProductDetailViewModel

    private var productDetailAdapter: ProductDetailAdapter? = null
    private var productImagePagerAdapter: ProductImagePagerAdapter? = null
    private var productId: Int = 0
    private var purpose: Int = 0
    /**
     * Starts empty and is replaced by the product's url list on every emission, so it can become
     * null if that list is null.
     */
    private var images: ArrayList<Images>? = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        model = getViewModel()

        productImagePagerAdapter = ProductImagePagerAdapter(childFragmentManager)
        productDetailAdapter = ProductDetailAdapter(requireContext())
        productId = ProductDetailFragmentArgs.fromBundle(arguments).productId
        purpose = ProductDetailFragmentArgs.fromBundle(arguments).productPurpose

        // The fetch runs when the fragment is created, not each time its view is rebuilt, such as
        // when the user returns from a screen on the back stack.
        model.submitRequest(productId)
        // The observer does nothing with the value, so this only keeps the LiveData actively
        // observed for the fragment's lifetime.
        model.trackCountLiveData?.observe(this, Observer<Count> { })
        // Observed with the fragment itself as owner, so error pop-ups still show while the view
        // is torn down and rebuilt.
        model.errorLiveData.observe(this, Observer { PopUpHelper().showErrorPopUp(it?.message) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductDetailBinding.inflate(inflater, container, false)

        setUpToolbar()

        return binding.root
    }

    private fun setUpToolbar() {
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar,
            R.id.ctlMainContainer,
            toolbarFunctionQueue {
                func { activity, toolbar ->
                    activity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    activity?.supportActionBar?.setDisplayShowTitleEnabled(false)

                    toolbar?.findViewById<AppCompatTextView>(R.id.btnBack)?.let { btnBack ->
                        btnBack.visibility = View.VISIBLE
                        btnBack.setOnClickListener {
                            activity?.onBackPressed()
                            btnBack.visibility = View.GONE
                        }
                    }

                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.let {
                        it.text = getString(R.string.product_detail)
                        it.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    }
                }

            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewPager()
        initRecyclerView()
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        // Portrait is forced again on every resume, so it also applies after returning from
        // another screen.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun initViewPager() {
        binding.vpImageProduct.adapter = productImagePagerAdapter
        binding.indicator.setupWithViewPager(binding.vpImageProduct)

        binding.vpImageProduct.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // This runs many times during each scroll and re-binds the page's click listener
                // with the current image list; getFragment may return null for a page that is not
                // built yet, which the safe calls skip.
                val current =
                    productImagePagerAdapter?.getFragment(position)
                current?.setOnClickListener(position, images)
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initRecyclerView() {
        binding.rvProductDetail.adapter = productDetailAdapter
        binding.rvProductDetail.setOnItemClickListener { _, _, position, _ ->
            val productDownload = productDetailAdapter?.getProduct(position)

            // Rows are pairs of key and value; only the PDF key navigates, and any other row tap
            // is ignored.
            if (productDownload?.first == ProductDetailAdapter.KEY_PDF) {
                val bundle: Bundle = bundleOf(
                    "url" to "https://docs.google.com/viewerng/viewer?url=${productDownload?.second}",
                    TOOLBAR_TITLE to getString(R.string.product_detail)
                )
                view?.findNavController()?.navigate(
                    R.id.action_fragment_product_detail_to_fragment_catalog,
                    bundle
                )
            }
        }
    }

    private fun initView() {
        binding.btnRequest4Quote.setOnClickListener {
            // Built only to measure length. For example, "ABC-1234567 - SN-0000001234
            // (Compressor)" is 40 characters, which is over 30, so productName puts "(Compressor)"
            // on a new line. A null field prints as "null".
            val singleLineName = "${binding.product?.model?.trim()} - ${binding.product?.serial_number?.trim()} (${binding.product?.product_type?.name?.trim()})"
            val productName = "${binding.product?.model?.trim()} - ${binding.product?.serial_number?.trim()} ${if(singleLineName.length > 30) "\n" else ""}(${binding.product?.product_type?.name?.trim()})"
            val bundle = bundleOf(
                "productId" to productId,
                "productPurpose" to binding.product?.purpose?.param(),
                "tabPurpose" to purpose,
                "productName" to productName
            )
            view?.findNavController()
                ?.navigate(
                    R.id.action_productDetailFragment_to_requestQuoteProductFragment,
                    bundle
                )
        }

        binding.btnCallUs.setOnClickListener {
            (activity as? AppCompatActivity)?.callUs()
        }
    }

    private fun initEvent() {
        // Bound to the view lifecycle so the observer is removed with the view; when the view is
        // recreated, the latest product is delivered again.
        model.productDetailLiveData?.observe(viewLifecycleOwner, productDetailObserver())
    }

    private fun productDetailObserver(): Observer<Product> {
        return Observer<Product> {
            binding.product = it
            productDetailAdapter?.addProduct(it)
            images = it?.url
            productImagePagerAdapter?.setImages(images)

            // The indicator is hidden only for exactly one image; with zero or several images its
            // visibility is left unchanged.
            if (images?.size == 1) {
                binding.indicator.visibility = View.GONE
            }
            // Button wiring waits for a product, because the quote handler reads its model, serial
            // number, type and purpose from the binding; calling it again replaces the earlier
            // listeners.
            initView()
        }
    }

    /**
     * The factory comes from Injector, and the view model is scoped to this fragment, so it
     * outlives configuration changes of the fragment.
     */
    private fun getViewModel(): ProductDetailViewModel {
        return ViewModelProviders.of(
            this,
            Injector.providerProductDetailViewModelFactory(requireContext())
        ).get(ProductDetailViewModel::class.java)
    }
}
